/*
 * Shares a page index as LiveData, which stays unset until first assigned.
 */
package course.nav

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CounterViewModel : ViewModel() {
    val pageIndex = MutableLiveData<Int>()
}
