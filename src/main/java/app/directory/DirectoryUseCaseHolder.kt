/*
 * Holds the use case that fetches the directory from the network.
 */
package app.directory

import com.zalmeno.ss.business.usecases.directory.GetDirectoryFromNetworkUseCase

class DirectoryUseCaseHolder(val useCase: GetDirectoryFromNetworkUseCase)
