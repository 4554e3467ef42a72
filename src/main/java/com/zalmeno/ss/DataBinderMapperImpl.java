/*
 * Maps Android layout resources to the data binding objects that wrap their inflated views, for
 * the androidx data binding framework, which calls in through the DataBinderMapper methods. A
 * static SparseIntArray turns each known layout resource id into a small index from 1 to 100, and
 * every lookup shares that table: getLayoutId uses it to accept a root tag, and getDataBinder uses
 * it to pick one switch case, check the view's tag string and build the matching binding.
 * convertBrIdToString names variable ids from a fixed array. collectDependencies hands back one
 * more mapper, from the androidx base adapters library, for the framework to consult as well.
 */
package com.zalmeno.ss;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.ss.scotland.R;

import util.HashCombiner;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.AddSchoolBinding;
import app.ui.binding.AlertItemBinding2;
import app.ui.binding.AppUpdateBinding2;
import app.ui.binding.ButtonsBinding;
import app.ui.binding.CardImageBinding;
import app.ui.binding.CertificateBinding;
import app.ui.binding.ClickableLabelBinding;
import app.ui.binding.ClickableTextBinding;
import app.ui.binding.ComposeHostBinding;
import app.ui.binding.ComposeScreenBinding;
import app.ui.binding.ComposeScreenBinding2;
import app.ui.binding.ComposeViewBinding;
import app.ui.binding.ConsentBinding;
import app.ui.binding.ContentComingBindingImpl;
import app.ui.binding.CoursePagerFragmentBinding;
import app.ui.binding.CoursesPagerBinding;
import app.ui.binding.DatePickerFieldBinding;
import app.ui.binding.DigitalResultsBinding;
import app.ui.binding.DigitalTestBinding2;
import app.ui.binding.DirectoryButtonBinding;
import app.ui.binding.DividedTextElementBinding;
import app.ui.binding.ElementListBinding;
import app.ui.binding.ElementValueBinding;
import app.ui.binding.ElementsListBinding;
import app.ui.binding.EmailFormBinding;
import app.ui.binding.EmptyElementBinding;
import app.ui.binding.FeedItemBinding;
import app.ui.binding.FileItemBinding;
import app.ui.binding.FindSchoolBinding;
import app.ui.binding.ForwardFormBinding;
import app.ui.binding.HeaderElementDividerBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.HomeButtonsBinding;
import app.ui.binding.ImageCarouselBinding;
import app.ui.binding.LoginFormBindingImpl;
import app.ui.binding.MainThemeBinding;
import app.ui.binding.MultipleChoiceBinding;
import app.ui.binding.NewsBinding3;
import app.ui.binding.NewsItemBinding;
import app.ui.binding.NewsItemBinding2;
import app.ui.binding.NewsListBinding;
import app.ui.binding.NoResultsBinding;
import app.ui.binding.OptionsElementBinding;
import app.ui.binding.OrganisationCardBinding;
import app.ui.binding.PermissionItemBinding;
import app.ui.binding.PopupElementsBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.QrScannerBinding;
import app.ui.binding.QuizPagerBindingImpl;
import app.ui.binding.QuizQuestionBinding;
import app.ui.binding.RadioOptionBinding;
import app.ui.binding.RecyclerBinding2;
import app.ui.binding.RecyclerBinding4;
import app.ui.binding.RecyclerBindingImpl;
import app.ui.binding.RecyclerContainerBinding;
import app.ui.binding.RecyclerItemBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.RecyclerScreenBinding;
import app.ui.binding.ReportAbsenceBindingImpl;
import app.ui.binding.ResultBindingImpl;
import app.ui.binding.ResultCardBindingImpl;
import app.ui.binding.ReviewListBinding;
import app.ui.binding.SchoolListBinding;
import app.ui.binding.SchoolSupportBinding;
import app.ui.binding.SearchBarBinding;
import app.ui.binding.SearchBarBinding2;
import app.ui.binding.SearchBinding;
import app.ui.binding.SearchScreenBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.SignUpFormBinding;
import app.ui.binding.SingleChoiceQuestionBinding;
import app.ui.binding.SplashScreenBinding;
import app.ui.binding.SubHeaderBinding2;
import app.ui.binding.SubMenuBinding;
import app.ui.binding.SubmitElementBinding;
import app.ui.binding.SubmittedFormBindingImpl;
import app.ui.binding.SubmittedFormsBinding;
import app.ui.binding.SupportButtonsBinding;
import app.ui.binding.SupportContactBindingImpl;
import app.ui.binding.SupportFormBinding;
import app.ui.binding.SurveyListBinding;
import app.ui.binding.SuspendedBinding2;
import app.ui.binding.TextBinding;
import app.ui.binding.TextBoxBinding;
import app.ui.binding.TextFieldElementBinding2;
import app.ui.binding.ThemeButtonsBinding2;
import app.ui.binding.ThemeDetailBinding;
import app.ui.binding.ThemeInterfaceTitleBinding;
import app.ui.binding.ThemeListBinding2;
import app.ui.binding.ThemeSettingsBinding;
import app.ui.binding.ThemeTextTitleBinding;
import app.ui.binding.ThemedButtonBinding;
import app.ui.binding.ThemedDividerImageBinding;
import app.ui.binding.TimePickerBinding;
import app.ui.binding.TimeRangeItemBinding;
import app.ui.binding.TimerButtonsBinding2;
import app.ui.binding.TravelTimePickerBinding;
import app.ui.binding.VideoElementBinding;
import app.ui.binding.WebViewBinding;
import app.ui.binding.WebViewBinding2;
import app.ui.binding.WebViewNavbarBinding;

/**
 * Holds no instance state, so any number of instances behave alike; all per-layout knowledge sits
 * in the static table and in the two switch blocks of the single-view getDataBinder. The index a
 * layout gets in the table and the case label that builds its binding must stay equal, because
 * getDataBinder trusts the index alone to choose the case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are indexes 1 to 100. SparseIntArray.get returns 0
     * for a key it lacks, and both getLayoutId and getDataBinder read a value of 0 as an unknown
     * layout. For that reason no layout may be stored under index 0. The field is public and its
     * contents can be changed after class loading, so both methods see whatever the table holds at
     * call time.
     */
    public static final SparseIntArray layoutIdLookup;

    static {
        // The capacity of 100 equals the number of put calls below, so the array is sized for all
        // entries from the start. A larger table still works, since SparseIntArray grows as
        // needed.
        SparseIntArray sparseIntArray = new SparseIntArray(100);
        // The field is assigned before the puts, but class initialisation finishes before any
        // other code can read it, so callers only ever see the filled table.
        layoutIdLookup = sparseIntArray;
        // activity_main gets index 1, the lowest value. Starting at 1 keeps 0 free to mean an
        // unknown layout. Index 1 falls in group (1 - 1) / 50 = 0, and case 1 builds
        // MainThemeBinding.
        sparseIntArray.put(R.layout.activity_main, 1);
        // Entries follow the alphabetical order of the layout names, one index apart. A layout
        // slotted in by name would shift every index after it, and each matching case label below
        // would have to move as well.
        sparseIntArray.put(R.layout.divider_themed, 2);
        // element_action, index 3, builds ThemedButtonBinding. The binding class comes from the
        // case, not from any likeness of names, so check the case before you assume which class a
        // layout returns.
        sparseIntArray.put(R.layout.element_action, 3);
        sparseIntArray.put(R.layout.element_attached_files, 4);
        sparseIntArray.put(R.layout.element_consent, 5);
        sparseIntArray.put(R.layout.element_date_picker, 6);
        sparseIntArray.put(R.layout.element_empty, 7);
        // element_form, index 8, yields ElementListBinding, while fragment_page at index 50 yields
        // ElementsListBinding. The two names differ by one letter, so a caller that casts the
        // result must use the exact class its case returns.
        sparseIntArray.put(R.layout.element_form, 8);
        sparseIntArray.put(R.layout.element_header, 9);
        sparseIntArray.put(R.layout.element_image, 10);
        sparseIntArray.put(R.layout.element_image_carousel, 11);
        // element_image_carousel_item, index 12, yields CardImageBinding, while its parent
        // carousel layout at index 11 yields ImageCarouselBinding. Each layout is looked up on its
        // own, with no link between a parent and an item.
        sparseIntArray.put(R.layout.element_image_carousel_item, 12);
        sparseIntArray.put(R.layout.element_options, 13);
        sparseIntArray.put(R.layout.element_sub_header, 14);
        sparseIntArray.put(R.layout.element_submission, 15);
        sparseIntArray.put(R.layout.element_submit, 16);
        sparseIntArray.put(R.layout.element_text, 17);
        sparseIntArray.put(R.layout.element_text_box, 18);
        sparseIntArray.put(R.layout.element_text_field, 19);
        sparseIntArray.put(R.layout.element_time_range, 20);
        // element_video, index 21, is the last element_ layout. The fragment_ layouts run from
        // index 22 to 86.
        sparseIntArray.put(R.layout.element_video, 21);
        sparseIntArray.put(R.layout.fragment_add_school, 22);
        sparseIntArray.put(R.layout.fragment_alerts, 23);
        sparseIntArray.put(R.layout.fragment_app_info, 24);
        sparseIntArray.put(R.layout.fragment_app_update, 25);
        sparseIntArray.put(R.layout.fragment_board_list, 26);
        sparseIntArray.put(R.layout.fragment_board_messages, 27);
        sparseIntArray.put(R.layout.fragment_consolidated_feed, 28);
        sparseIntArray.put(R.layout.fragment_contact_us, 29);
        sparseIntArray.put(R.layout.fragment_course_group, 30);
        sparseIntArray.put(R.layout.fragment_course_page, 31);
        sparseIntArray.put(R.layout.fragment_course_tablet, 32);
        // fragment_course_view_pager, index 33, yields CoursesPagerBinding, while
        // fragment_course_tablet at index 32 yields CoursePagerFragmentBinding. Neighbouring
        // indexes can still map to unrelated binding classes.
        sparseIntArray.put(R.layout.fragment_course_view_pager, 33);
        sparseIntArray.put(R.layout.fragment_dev_settings, 34);
        sparseIntArray.put(R.layout.fragment_digital_certificate, 35);
        sparseIntArray.put(R.layout.fragment_digital_results, 36);
        sparseIntArray.put(R.layout.fragment_digital_test, 37);
        sparseIntArray.put(R.layout.fragment_digital_test_results, 38);
        sparseIntArray.put(R.layout.fragment_directory_list, 39);
        sparseIntArray.put(R.layout.fragment_flow_chart, 40);
        sparseIntArray.put(R.layout.fragment_forward_submitted_form, 41);
        // fragment_home, index 42, lands in group (42 - 1) / 50 = 0 and is built as HomeBinding by
        // the first switch.
        sparseIntArray.put(R.layout.fragment_home, 42);
        sparseIntArray.put(R.layout.fragment_landing, 43);
        // fragment_log, index 44, and fragment_app_info, index 24, use the two separate classes
        // ComposeScreenBinding and ComposeScreenBinding2, so the numeric suffix does not mark the
        // same layout.
        sparseIntArray.put(R.layout.fragment_log, 44);
        sparseIntArray.put(R.layout.fragment_logged_in_add_school, 45);
        sparseIntArray.put(R.layout.fragment_login, 46);
        sparseIntArray.put(R.layout.fragment_news, 47);
        sparseIntArray.put(R.layout.fragment_news_content, 48);
        // fragment_news_list, index 49, is the last-but-one entry of group 0. Its case sits in the
        // first switch next to the boundary at 50.
        sparseIntArray.put(R.layout.fragment_news_list, 49);
        // fragment_page, index 50, is the highest index of group 0, because (50 - 1) / 50 = 0. Any
        // layout added past this point goes into the second switch.
        sparseIntArray.put(R.layout.fragment_page, 50);
        // fragment_pdf, index 51, is the first index of group 1, because (51 - 1) / 50 = 1. Its
        // case therefore lives in the second switch, which builds WebViewNavbarBinding for it.
        sparseIntArray.put(R.layout.fragment_pdf, 51);
        sparseIntArray.put(R.layout.fragment_permissions, 52);
        sparseIntArray.put(R.layout.fragment_popup, 53);
        sparseIntArray.put(R.layout.fragment_prelanding, 54);
        sparseIntArray.put(R.layout.fragment_profile, 55);
        sparseIntArray.put(R.layout.fragment_profile_pupil, 56);
        sparseIntArray.put(R.layout.fragment_qr_code, 57);
        sparseIntArray.put(R.layout.fragment_quiz, 58);
        sparseIntArray.put(R.layout.fragment_quiz_question, 59);
        sparseIntArray.put(R.layout.fragment_register_account, 60);
        sparseIntArray.put(R.layout.fragment_remove_school, 61);
        sparseIntArray.put(R.layout.fragment_report_absence, 62);
        sparseIntArray.put(R.layout.fragment_reset_password, 63);
        sparseIntArray.put(R.layout.fragment_review_digital_test, 64);
        sparseIntArray.put(R.layout.fragment_rss, 65);
        sparseIntArray.put(R.layout.fragment_search, 66);
        sparseIntArray.put(R.layout.fragment_select_school, 67);
        sparseIntArray.put(R.layout.fragment_splash, 68);
        sparseIntArray.put(R.layout.fragment_sub_menu, 69);
        // fragment_submitted_form, index 70, yields SubmittedFormsBinding, while
        // fragment_submitted_forms at index 71 yields RecyclerBindingImpl, and rv_submitted_forms
        // at index 98 yields SubmittedFormBindingImpl. Keep the three apart when you edit them.
        sparseIntArray.put(R.layout.fragment_submitted_form, 70);
        sparseIntArray.put(R.layout.fragment_submitted_forms, 71);
        sparseIntArray.put(R.layout.fragment_subscriptions_helper, 72);
        sparseIntArray.put(R.layout.fragment_support_form, 73);
        sparseIntArray.put(R.layout.fragment_survey_list, 74);
        sparseIntArray.put(R.layout.fragment_suspended, 75);
        sparseIntArray.put(R.layout.fragment_switch_school, 76);
        sparseIntArray.put(R.layout.fragment_technical_support, 77);
        sparseIntArray.put(R.layout.fragment_test, 78);
        sparseIntArray.put(R.layout.fragment_timer, 79);
        sparseIntArray.put(R.layout.fragment_track, 80);
        sparseIntArray.put(R.layout.fragment_tracker, 81);
        // fragment_twitter, index 82, yields WebViewBinding, and fragment_web_view, index 85,
        // yields WebViewBinding2. These two, together with the two webview-named bindings
        // elsewhere, are four separate classes.
        sparseIntArray.put(R.layout.fragment_twitter, 82);
        sparseIntArray.put(R.layout.fragment_video_alerts, 83);
        sparseIntArray.put(R.layout.fragment_view_certificate, 84);
        sparseIntArray.put(R.layout.fragment_web_view, 85);
        // fragment_web_view_with_header_image, index 86, is the last fragment_ layout. Item and
        // list-row layouts follow from index 87.
        sparseIntArray.put(R.layout.fragment_web_view_with_header_image, 86);
        sparseIntArray.put(R.layout.item_attached_file, 87);
        sparseIntArray.put(R.layout.item_category, 88);
        // rv_alerts_layout, index 89, starts the rv_ row layouts, which run up to index 98. Each
        // of them is looked up the same way as a full-screen layout.
        sparseIntArray.put(R.layout.rv_alerts_layout, 89);
        sparseIntArray.put(R.layout.rv_consolidated_feed, 90);
        sparseIntArray.put(R.layout.rv_contact_extra, 91);
        sparseIntArray.put(R.layout.rv_digital_result, 92);
        sparseIntArray.put(R.layout.rv_filter, 93);
        sparseIntArray.put(R.layout.rv_multiple_choice_answer, 94);
        sparseIntArray.put(R.layout.rv_news, 95);
        sparseIntArray.put(R.layout.rv_question_multiple_choice, 96);
        sparseIntArray.put(R.layout.rv_question_single_choice, 97);
        sparseIntArray.put(R.layout.rv_submitted_forms, 98);
        // toolbar_heading, index 99, is the only entry with two root tags in getDataBinder. The
        // single resource id stands for both the default and the sw600dp folder variant, and the
        // tag string chooses between them.
        sparseIntArray.put(R.layout.toolbar_heading, 99);
        // webview_navbar, index 100, is the highest index. In getDataBinder (100 - 1) / 50 = 1, so
        // it is served by the second switch as ThemeButtonsBinding2.
        sparseIntArray.put(R.layout.webview_navbar, 100);
    }

    /**
     * Gives the layout id for a root tag such as "layout/fragment_home_0" or "layout-sw600dp/toolbar_heading_0", or 0
     * for a tag of a layout this mapper does not know.
     */
    @Override
    public int getLayoutId(String tag) {
        // Four cheap string checks run before any reflection. A null tag, a tag whose folder part
        // does not start with "layout", a tag without the "_0" root suffix, or a tag with no '/'
        // all return 0 at once. A qualified folder such as "layout-land" passes these checks,
        // because only the prefix and the suffix are tested.
        if (tag == null || !tag.startsWith("layout") || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
            // Returning 0 tells the caller that this mapper does not own the tag. Because 0 is
            // also the "missing" value of the lookup table, no layout here can be confused with
            // it.
            return 0;
        }
        // The name runs from just after the first '/' up to, but not including, the trailing "_0".
        // For "layout-sw600dp/toolbar_heading_0", the '/' is at index 14 and the length is 32, so
        // substring(15, 30) gives "toolbar_heading". Since the tag ends in "_0", the '/' sits at
        // most at length - 3, so the start never passes the end and the name can at worst be
        // empty.
        String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        // Only reflective failures are caught here. Any other exception from the lookup passes to
        // the caller.
        try {
            // R.layout holds one public static int field per layout, so getField finds the field
            // by the extracted name, and getInt(null) reads it with no instance because the field
            // is static. The id read here is the same value that the static block used as a key.
            int layoutId = R.layout.class.getField(name).getInt(null);
            // The resource id must also be a key of the lookup table. A layout that exists in
            // R.layout but has no entry here makes get return 0, and the method returns 0 rather
            // than an id that getDataBinder would not handle.
            return layoutIdLookup.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException is a ReflectiveOperationException, so a name with no matching
            // field returns 0. For example, "layout/_0" passes every check above but gives an
            // empty name, and getField("") fails.
            return 0;
        }
    }

    /** Names of the binding variable ids the bindings use (there is no BR class: the ids are written as numbers). */
    private static final String[] BR_NAMES = {"_all", "variableSet", "element", "themeViewModel", "text", "viewModel"};

    /**
     * Gives the name for a variable id by using the id as an array position. Ids 0 to 5 map to the
     * six entries, so 3 gives "themeViewModel" and 5 gives "viewModel". Any negative id, or any id
     * of 6 or more, gives null instead of throwing.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Both bounds are checked before indexing, which keeps out the
        // ArrayIndexOutOfBoundsException that -1 or 6 would otherwise raise. Adding a variable
        // name means adding it to the array at the position equal to its id.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }

    /**
     * Returns a new list on each call, so a caller that changes the list does not affect later
     * calls. The framework also consults the mapper in this list for layouts it does not find
     * here.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The raw ArrayList is sized 1 because exactly one dependency is added. It is returned as
        // List<DataBinderMapper> through an unchecked conversion, which Java allows for raw types.
        ArrayList arrayList = new ArrayList(1);
        // The fully qualified name is needed here because the dependency's class shares the simple
        // name DataBinderMapperImpl with this class, and an unqualified name would refer to this
        // class.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Builds the binding for a single root view. The layout id first selects an index, the index
     * selects a case, and the case checks the view's tag before it constructs the binding. It
     * returns null for a layout it does not know, throws RuntimeException for a known layout whose
     * view has no tag, and throws IllegalArgumentException for a known layout whose tag string
     * does not match that case.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // An id that is not a key yields 0, and the rest of the method is skipped so that null is
        // returned. The view is not touched in that case, so its tag is not checked for layouts
        // this mapper does not own.
        int index = layoutIdLookup.get(layoutId);
        ViewDataBinding viewDataBinding = null;
        // Only indexes of 1 and above go on. With the table filled as above, these are exactly 1
        // to 100.
        if (index > 0) {
            // The root view's tag holds the "folder/name_0" string that the case compares against.
            // The tag is read once and reused by every comparison below.
            Object tag = view.getTag();
            // A known layout must carry a tag. A missing tag stops the call with a
            // RuntimeException before any binding is created, instead of building a binding that
            // does not match its view.
            if (tag == null) {
                // RuntimeException is unchecked, so callers need no throws clause, but an untagged
                // view of a known layout always ends the call here.
                throw new RuntimeException("view must have a tag");
            }
            // layouts are handled in blocks of 50
            int group = (index - 1) / 50;
            // Integer division splits the indexes into 0 for 1 to 50 and 1 for 51 to 100. For
            // example, index 42 gives 41 / 50 = 0, and index 99 gives 98 / 50 = 1. An index above
            // 100 would give group 2 or more, match neither branch and return null.
            if (group == 0) {
                switch (index) {
                    // Each case follows one pattern. The break inside the matching branch leaves
                    // the switch with the binding set, and the else branch throws, so control
                    // never falls through into the next case.
                    case 1:
                        // The string literal goes first in equals, so a tag of another type, such
                        // as an Integer, simply fails to match and reaches the else branch instead
                        // of raising a ClassCastException. The "_0" suffix marks the root view of
                        // the layout.
                        if ("layout/activity_main_0".equals(tag)) {
                            viewDataBinding = new MainThemeBinding(dataBindingComponent, view);
                            break;
                        } else {
                            // The message is built by HashCombiner.concat from fixed text that
                            // names the layout and from the received tag, so the exception shows
                            // which tag was actually found on the view.
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for activity_main is invalid. Received: ", tag));
                        }
                    case 2:
                        if ("layout/divider_themed_0".equals(tag)) {
                            // divider_themed returns TextBinding. A caller that casts the result
                            // to any other binding class gets a ClassCastException at run time,
                            // not a compile error.
                            viewDataBinding = new TextBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for divider_themed is invalid. Received: ", tag));
                        }
                    case 3:
                        if ("layout/element_action_0".equals(tag)) {
                            viewDataBinding = new ThemedButtonBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for element_action is invalid. Received: ", tag));
                        }
                    case 4:
                        if ("layout/element_attached_files_0".equals(tag)) {
                            // element_attached_files, index 4, builds RecyclerListBinding. The tag
                            // must be exactly "layout/element_attached_files_0"; a
                            // folder-qualified copy of this layout would be rejected by the else
                            // branch.
                            viewDataBinding = new RecyclerListBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for element_attached_files is invalid. Received: ", tag));
                        }
                    case 5:
                        if ("layout/element_consent_0".equals(tag)) {
                            viewDataBinding = new ConsentBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for element_consent is invalid. Received: ", tag));
                        }
                    case 6:
                        if ("layout/element_date_picker_0".equals(tag)) {
                            viewDataBinding = new DatePickerFieldBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for element_date_picker is invalid. Received: ", tag));
                        }
                    case 7:
                        if ("layout/element_empty_0".equals(tag)) {
                            viewDataBinding = new EmptyElementBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for element_empty is invalid. Received: ", tag));
                        }
                    case 8:
                        if ("layout/element_form_0".equals(tag)) {
                            // element_form builds ElementListBinding. Only the case body fixes
                            // which class a layout receives, so when you rename a binding class,
                            // update this constructor call.
                            viewDataBinding = new ElementListBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for element_form is invalid. Received: ", tag));
                        }
                    case 9:
                        if ("layout/element_header_0".equals(tag)) {
                            viewDataBinding = new HeaderElementDividerBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for element_header is invalid. Received: ", tag));
                        }
                    case 10:
                        if ("layout/element_image_0".equals(tag)) {
                            viewDataBinding = new ThemedDividerImageBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for element_image is invalid. Received: ", tag));
                        }
                    case 11:
                        if ("layout/element_image_carousel_0".equals(tag)) {
                            viewDataBinding = new ImageCarouselBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for element_image_carousel is invalid. Received: ", tag));
                        }
                    case 12:
                        if ("layout/element_image_carousel_item_0".equals(tag)) {
                            viewDataBinding = new CardImageBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for element_image_carousel_item is invalid. Received: ", tag));
                        }
                    case 13:
                        if ("layout/element_options_0".equals(tag)) {
                            viewDataBinding = new OptionsElementBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for element_options is invalid. Received: ", tag));
                        }
                    case 14:
                        if ("layout/element_sub_header_0".equals(tag)) {
                            viewDataBinding = new SubHeaderBinding2(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for element_sub_header is invalid. Received: ", tag));
                        }
                    case 15:
                        if ("layout/element_submission_0".equals(tag)) {
                            viewDataBinding = new ElementValueBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for element_submission is invalid. Received: ", tag));
                        }
                    case 16:
                        if ("layout/element_submit_0".equals(tag)) {
                            viewDataBinding = new SubmitElementBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for element_submit is invalid. Received: ", tag));
                        }
                    case 17:
                        if ("layout/element_text_0".equals(tag)) {
                            // element_text builds DividedTextElementBinding, while divider_themed
                            // at index 2 builds TextBinding. Read the case itself, not the names,
                            // to learn which class comes back.
                            viewDataBinding = new DividedTextElementBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for element_text is invalid. Received: ", tag));
                        }
                    case 18:
                        if ("layout/element_text_box_0".equals(tag)) {
                            viewDataBinding = new TextBoxBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for element_text_box is invalid. Received: ", tag));
                        }
                    case 19:
                        if ("layout/element_text_field_0".equals(tag)) {
                            viewDataBinding = new TextFieldElementBinding2(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for element_text_field is invalid. Received: ", tag));
                        }
                    case 20:
                        if ("layout/element_time_range_0".equals(tag)) {
                            viewDataBinding = new TimeRangeItemBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for element_time_range is invalid. Received: ", tag));
                        }
                    case 21:
                        if ("layout/element_video_0".equals(tag)) {
                            viewDataBinding = new VideoElementBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for element_video is invalid. Received: ", tag));
                        }
                    case 22:
                        if ("layout/fragment_add_school_0".equals(tag)) {
                            // fragment_add_school builds SchoolSupportBinding, and
                            // fragment_logged_in_add_school at index 45 builds AddSchoolBinding.
                            // The two related screens are served by different classes.
                            viewDataBinding = new SchoolSupportBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_add_school is invalid. Received: ", tag));
                        }
                    case 23:
                        if ("layout/fragment_alerts_0".equals(tag)) {
                            viewDataBinding = new ContentComingBindingImpl(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_alerts is invalid. Received: ", tag));
                        }
                    case 24:
                        if ("layout/fragment_app_info_0".equals(tag)) {
                            // fragment_app_info builds ComposeScreenBinding2, and fragment_log at
                            // index 44 builds ComposeScreenBinding. Keep the suffix exact when you
                            // cast the result.
                            viewDataBinding = new ComposeScreenBinding2(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_app_info is invalid. Received: ", tag));
                        }
                    case 25:
                        if ("layout/fragment_app_update_0".equals(tag)) {
                            viewDataBinding = new AppUpdateBinding2(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_app_update is invalid. Received: ", tag));
                        }
                    case 26:
                        if ("layout/fragment_board_list_0".equals(tag)) {
                            viewDataBinding = new ButtonsBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_board_list is invalid. Received: ", tag));
                        }
                    case 27:
                        if ("layout/fragment_board_messages_0".equals(tag)) {
                            viewDataBinding = new ThemeSettingsBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_board_messages is invalid. Received: ", tag));
                        }
                    case 28:
                        if ("layout/fragment_consolidated_feed_0".equals(tag)) {
                            viewDataBinding = new RecyclerItemBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_consolidated_feed is invalid. Received: ", tag));
                        }
                    case 29:
                        if ("layout/fragment_contact_us_0".equals(tag)) {
                            viewDataBinding = new OrganisationCardBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_contact_us is invalid. Received: ", tag));
                        }
                    case 30:
                        if ("layout/fragment_course_group_0".equals(tag)) {
                            viewDataBinding = new RecyclerScreenBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_course_group is invalid. Received: ", tag));
                        }
                    case 31:
                        if ("layout/fragment_course_page_0".equals(tag)) {
                            viewDataBinding = new RecyclerContainerBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_course_page is invalid. Received: ", tag));
                        }
                    case 32:
                        if ("layout/fragment_course_tablet_0".equals(tag)) {
                            viewDataBinding = new CoursePagerFragmentBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_course_tablet is invalid. Received: ", tag));
                        }
                    case 33:
                        if ("layout/fragment_course_view_pager_0".equals(tag)) {
                            viewDataBinding = new CoursesPagerBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_course_view_pager is invalid. Received: ", tag));
                        }
                    case 34:
                        if ("layout/fragment_dev_settings_0".equals(tag)) {
                            viewDataBinding = new ComposeHostBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_dev_settings is invalid. Received: ", tag));
                        }
                    case 35:
                        if ("layout/fragment_digital_certificate_0".equals(tag)) {
                            viewDataBinding = new ResultCardBindingImpl(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_digital_certificate is invalid. Received: ", tag));
                        }
                    case 36:
                        if ("layout/fragment_digital_results_0".equals(tag)) {
                            viewDataBinding = new DigitalResultsBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_digital_results is invalid. Received: ", tag));
                        }
                    case 37:
                        if ("layout/fragment_digital_test_0".equals(tag)) {
                            viewDataBinding = new DigitalTestBinding2(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_digital_test is invalid. Received: ", tag));
                        }
                    case 38:
                        if ("layout/fragment_digital_test_results_0".equals(tag)) {
                            viewDataBinding = new NoResultsBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_digital_test_results is invalid. Received: ", tag));
                        }
                    case 39:
                        if ("layout/fragment_directory_list_0".equals(tag)) {
                            viewDataBinding = new SearchBarBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_directory_list is invalid. Received: ", tag));
                        }
                    case 40:
                        if ("layout/fragment_flow_chart_0".equals(tag)) {
                            viewDataBinding = new ThemeListBinding2(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_flow_chart is invalid. Received: ", tag));
                        }
                    case 41:
                        if ("layout/fragment_forward_submitted_form_0".equals(tag)) {
                            viewDataBinding = new ForwardFormBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_forward_submitted_form is invalid. Received: ", tag));
                        }
                    case 42:
                        if ("layout/fragment_home_0".equals(tag)) {
                            // fragment_home is the example traced in the table: index 42, group 0,
                            // and here a HomeBinding, returned only when the root tag equals
                            // "layout/fragment_home_0".
                            viewDataBinding = new HomeBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_home is invalid. Received: ", tag));
                        }
                    case 43:
                        if ("layout/fragment_landing_0".equals(tag)) {
                            viewDataBinding = new SchoolListBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_landing is invalid. Received: ", tag));
                        }
                    case 44:
                        if ("layout/fragment_log_0".equals(tag)) {
                            viewDataBinding = new ComposeScreenBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_log is invalid. Received: ", tag));
                        }
                    case 45:
                        if ("layout/fragment_logged_in_add_school_0".equals(tag)) {
                            viewDataBinding = new AddSchoolBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_logged_in_add_school is invalid. Received: ", tag));
                        }
                    case 46:
                        if ("layout/fragment_login_0".equals(tag)) {
                            // fragment_login builds LoginFormBindingImpl. The constructor receives
                            // the same component and view passed in, and this method does no
                            // further setup on the result before returning it.
                            viewDataBinding = new LoginFormBindingImpl(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_login is invalid. Received: ", tag));
                        }
                    case 47:
                        if ("layout/fragment_news_0".equals(tag)) {
                            viewDataBinding = new NewsBinding3(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_news is invalid. Received: ", tag));
                        }
                    case 48:
                        if ("layout/fragment_news_content_0".equals(tag)) {
                            viewDataBinding = new NewsItemBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_news_content is invalid. Received: ", tag));
                        }
                    case 49:
                        if ("layout/fragment_news_list_0".equals(tag)) {
                            viewDataBinding = new NewsListBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_news_list is invalid. Received: ", tag));
                        }
                    // Case 50 is the last label of the first switch. An index of 50 reaches it
                    // because (50 - 1) / 50 = 0; moving this layout past 50 would require moving
                    // its case into the second switch.
                    case 50:
                        if ("layout/fragment_page_0".equals(tag)) {
                            viewDataBinding = new ElementsListBinding(dataBindingComponent, view);
                            break;
                        } else {
                            // When the tag does not match, the throw leaves the method at once,
                            // and the return at the end of the method is never reached for that
                            // call.
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_page is invalid. Received: ", tag));
                        }
                }
            } else if (group == 1) {
                // The second switch holds labels 51 to 100. An index in group 1 without a label
                // here would leave viewDataBinding null and return it.
                switch (index) {
                    // Case 51 is the first label of the second switch. Index 51 gives (51 - 1) /
                    // 50 = 1, which selects this block.
                    case 51:
                        if ("layout/fragment_pdf_0".equals(tag)) {
                            // fragment_pdf builds WebViewNavbarBinding, while webview_navbar at
                            // index 100 builds ThemeButtonsBinding2. The binding follows the case,
                            // not the layout name.
                            viewDataBinding = new WebViewNavbarBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_pdf is invalid. Received: ", tag));
                        }
                    case 52:
                        if ("layout/fragment_permissions_0".equals(tag)) {
                            viewDataBinding = new PermissionItemBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_permissions is invalid. Received: ", tag));
                        }
                    case 53:
                        if ("layout/fragment_popup_0".equals(tag)) {
                            viewDataBinding = new PopupElementsBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_popup is invalid. Received: ", tag));
                        }
                    case 54:
                        if ("layout/fragment_prelanding_0".equals(tag)) {
                            viewDataBinding = new SupportButtonsBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_prelanding is invalid. Received: ", tag));
                        }
                    case 55:
                        if ("layout/fragment_profile_0".equals(tag)) {
                            viewDataBinding = new ProfileBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_profile is invalid. Received: ", tag));
                        }
                    case 56:
                        if ("layout/fragment_profile_pupil_0".equals(tag)) {
                            viewDataBinding = new SettingsBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_profile_pupil is invalid. Received: ", tag));
                        }
                    case 57:
                        if ("layout/fragment_qr_code_0".equals(tag)) {
                            viewDataBinding = new QrScannerBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_qr_code is invalid. Received: ", tag));
                        }
                    case 58:
                        if ("layout/fragment_quiz_0".equals(tag)) {
                            viewDataBinding = new QuizPagerBindingImpl(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_quiz is invalid. Received: ", tag));
                        }
                    case 59:
                        if ("layout/fragment_quiz_question_0".equals(tag)) {
                            viewDataBinding = new QuizQuestionBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_quiz_question is invalid. Received: ", tag));
                        }
                    case 60:
                        if ("layout/fragment_register_account_0".equals(tag)) {
                            viewDataBinding = new SignUpFormBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_register_account is invalid. Received: ", tag));
                        }
                    case 61:
                        if ("layout/fragment_remove_school_0".equals(tag)) {
                            // fragment_remove_school builds RecyclerBinding4, and
                            // fragment_switch_school at index 76 builds RecyclerBinding2. The
                            // list-style screens each have their own numbered class.
                            viewDataBinding = new RecyclerBinding4(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_remove_school is invalid. Received: ", tag));
                        }
                    case 62:
                        if ("layout/fragment_report_absence_0".equals(tag)) {
                            viewDataBinding = new ReportAbsenceBindingImpl(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_report_absence is invalid. Received: ", tag));
                        }
                    case 63:
                        if ("layout/fragment_reset_password_0".equals(tag)) {
                            viewDataBinding = new EmailFormBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_reset_password is invalid. Received: ", tag));
                        }
                    case 64:
                        if ("layout/fragment_review_digital_test_0".equals(tag)) {
                            viewDataBinding = new ReviewListBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_review_digital_test is invalid. Received: ", tag));
                        }
                    case 65:
                        if ("layout/fragment_rss_0".equals(tag)) {
                            viewDataBinding = new SearchScreenBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_rss is invalid. Received: ", tag));
                        }
                    case 66:
                        if ("layout/fragment_search_0".equals(tag)) {
                            viewDataBinding = new SearchBarBinding2(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_search is invalid. Received: ", tag));
                        }
                    case 67:
                        if ("layout/fragment_select_school_0".equals(tag)) {
                            viewDataBinding = new FindSchoolBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_select_school is invalid. Received: ", tag));
                        }
                    case 68:
                        if ("layout/fragment_splash_0".equals(tag)) {
                            viewDataBinding = new SplashScreenBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_splash is invalid. Received: ", tag));
                        }
                    case 69:
                        if ("layout/fragment_sub_menu_0".equals(tag)) {
                            viewDataBinding = new SubMenuBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_sub_menu is invalid. Received: ", tag));
                        }
                    case 70:
                        if ("layout/fragment_submitted_form_0".equals(tag)) {
                            // fragment_submitted_form builds SubmittedFormsBinding, the plural
                            // name, while fragment_submitted_forms at index 71 builds
                            // RecyclerBindingImpl. Check the case before casting the result of
                            // either layout.
                            viewDataBinding = new SubmittedFormsBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_submitted_form is invalid. Received: ", tag));
                        }
                    case 71:
                        if ("layout/fragment_submitted_forms_0".equals(tag)) {
                            viewDataBinding = new RecyclerBindingImpl(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_submitted_forms is invalid. Received: ", tag));
                        }
                    case 72:
                        if ("layout/fragment_subscriptions_helper_0".equals(tag)) {
                            viewDataBinding = new ComposeViewBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_subscriptions_helper is invalid. Received: ", tag));
                        }
                    case 73:
                        if ("layout/fragment_support_form_0".equals(tag)) {
                            viewDataBinding = new SupportFormBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_support_form is invalid. Received: ", tag));
                        }
                    case 74:
                        if ("layout/fragment_survey_list_0".equals(tag)) {
                            viewDataBinding = new SurveyListBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_survey_list is invalid. Received: ", tag));
                        }
                    case 75:
                        if ("layout/fragment_suspended_0".equals(tag)) {
                            viewDataBinding = new SuspendedBinding2(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_suspended is invalid. Received: ", tag));
                        }
                    case 76:
                        if ("layout/fragment_switch_school_0".equals(tag)) {
                            viewDataBinding = new RecyclerBinding2(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_switch_school is invalid. Received: ", tag));
                        }
                    case 77:
                        if ("layout/fragment_technical_support_0".equals(tag)) {
                            viewDataBinding = new SupportContactBindingImpl(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_technical_support is invalid. Received: ", tag));
                        }
                    case 78:
                        if ("layout/fragment_test_0".equals(tag)) {
                            // fragment_test builds HomeButtonsBinding. As with every case in this
                            // switch, a mismatched tag stops the call with an exception instead of
                            // returning null.
                            viewDataBinding = new HomeButtonsBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_test is invalid. Received: ", tag));
                        }
                    case 79:
                        if ("layout/fragment_timer_0".equals(tag)) {
                            viewDataBinding = new TimerButtonsBinding2(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_timer is invalid. Received: ", tag));
                        }
                    case 80:
                        if ("layout/fragment_track_0".equals(tag)) {
                            viewDataBinding = new TimePickerBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_track is invalid. Received: ", tag));
                        }
                    case 81:
                        if ("layout/fragment_tracker_0".equals(tag)) {
                            viewDataBinding = new TravelTimePickerBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_tracker is invalid. Received: ", tag));
                        }
                    case 82:
                        if ("layout/fragment_twitter_0".equals(tag)) {
                            viewDataBinding = new WebViewBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_twitter is invalid. Received: ", tag));
                        }
                    case 83:
                        if ("layout/fragment_video_alerts_0".equals(tag)) {
                            // fragment_video_alerts builds SearchBinding, and fragment_search at
                            // index 66 builds SearchBarBinding2. The binding class is chosen by
                            // index only.
                            viewDataBinding = new SearchBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_video_alerts is invalid. Received: ", tag));
                        }
                    case 84:
                        if ("layout/fragment_view_certificate_0".equals(tag)) {
                            viewDataBinding = new CertificateBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_view_certificate is invalid. Received: ", tag));
                        }
                    case 85:
                        if ("layout/fragment_web_view_0".equals(tag)) {
                            viewDataBinding = new WebViewBinding2(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_web_view is invalid. Received: ", tag));
                        }
                    case 86:
                        if ("layout/fragment_web_view_with_header_image_0".equals(tag)) {
                            viewDataBinding = new ThemeDetailBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for fragment_web_view_with_header_image is invalid. Received: ", tag));
                        }
                    case 87:
                        if ("layout/item_attached_file_0".equals(tag)) {
                            viewDataBinding = new FileItemBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for item_attached_file is invalid. Received: ", tag));
                        }
                    case 88:
                        if ("layout/item_category_0".equals(tag)) {
                            viewDataBinding = new ClickableLabelBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for item_category is invalid. Received: ", tag));
                        }
                    case 89:
                        if ("layout/rv_alerts_layout_0".equals(tag)) {
                            // rv_alerts_layout is a row layout, yet it goes through the same tag
                            // check as a full screen. A row view whose tag is missing throws the
                            // RuntimeException above before this case is reached.
                            viewDataBinding = new AlertItemBinding2(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for rv_alerts_layout is invalid. Received: ", tag));
                        }
                    case 90:
                        if ("layout/rv_consolidated_feed_0".equals(tag)) {
                            viewDataBinding = new FeedItemBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for rv_consolidated_feed is invalid. Received: ", tag));
                        }
                    case 91:
                        if ("layout/rv_contact_extra_0".equals(tag)) {
                            viewDataBinding = new DirectoryButtonBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for rv_contact_extra is invalid. Received: ", tag));
                        }
                    case 92:
                        if ("layout/rv_digital_result_0".equals(tag)) {
                            viewDataBinding = new ResultBindingImpl(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for rv_digital_result is invalid. Received: ", tag));
                        }
                    case 93:
                        if ("layout/rv_filter_0".equals(tag)) {
                            viewDataBinding = new ClickableTextBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for rv_filter is invalid. Received: ", tag));
                        }
                    case 94:
                        if ("layout/rv_multiple_choice_answer_0".equals(tag)) {
                            viewDataBinding = new RadioOptionBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for rv_multiple_choice_answer is invalid. Received: ", tag));
                        }
                    case 95:
                        if ("layout/rv_news_0".equals(tag)) {
                            viewDataBinding = new NewsItemBinding2(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for rv_news is invalid. Received: ", tag));
                        }
                    case 96:
                        if ("layout/rv_question_multiple_choice_0".equals(tag)) {
                            viewDataBinding = new MultipleChoiceBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for rv_question_multiple_choice is invalid. Received: ", tag));
                        }
                    case 97:
                        if ("layout/rv_question_single_choice_0".equals(tag)) {
                            viewDataBinding = new SingleChoiceQuestionBinding(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for rv_question_single_choice is invalid. Received: ", tag));
                        }
                    case 98:
                        if ("layout/rv_submitted_forms_0".equals(tag)) {
                            viewDataBinding = new SubmittedFormBindingImpl(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for rv_submitted_forms is invalid. Received: ", tag));
                        }
                    // Only this case accepts two tags for one layout id. The sw600dp folder
                    // variant and the default folder variant share the same
                    // R.layout.toolbar_heading id, and the tag string tells them apart.
                    case 99:
                        // The sw600dp tag is checked first. Since the two strings differ and
                        // equals compares them exactly, swapping the order of the checks would not
                        // change which binding is built.
                        if ("layout-sw600dp/toolbar_heading_0".equals(tag)) {
                            viewDataBinding = new ThemeTextTitleBinding(dataBindingComponent, view);
                            break;
                        } else if ("layout/toolbar_heading_0".equals(tag)) {
                            viewDataBinding = new ThemeInterfaceTitleBinding(dataBindingComponent, view);
                            break;
                        } else {
                            // Any other folder variant of toolbar_heading fails here, even though
                            // getLayoutId would map its tag to this layout id, because getLayoutId
                            // checks only the prefix and the name.
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for toolbar_heading is invalid. Received: ", tag));
                        }
                    // Case 100 is the highest label. Index 100 gives (100 - 1) / 50 = 1, so it
                    // stays in the second switch; an index of 101 would give group 2 and match
                    // neither branch.
                    case 100:
                        if ("layout/webview_navbar_0".equals(tag)) {
                            viewDataBinding = new ThemeButtonsBinding2(dataBindingComponent, view);
                            break;
                        } else {
                            throw new IllegalArgumentException(HashCombiner.concat("The tag for webview_navbar is invalid. Received: ", tag));
                        }
                }
            }
        }
        // Reached with a binding only after a matching tag. It is null when the layout id is not
        // in the table, or when an index falls outside both switch blocks.
        return viewDataBinding;
    }

    /**
     * Handles layouts inflated with several root views. It never builds a binding: it returns null
     * when the array is empty, when the layout id is not in the table, or when the first view has
     * a tag, and it throws RuntimeException when the first view of a known layout has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // The conditions are tested left to right and stop at the first true one, so views[0] is
        // read only after the length check has shown the array is not empty. A null array throws
        // NullPointerException at views.length, as the language requires.
        if (views.length == 0 || layoutIdLookup.get(layoutId) <= 0 || views[0].getTag() != null) {
            // Null here covers the empty array, a layout id that maps to index 0, and a tagged
            // first view alike; the caller cannot tell these three cases apart from the return
            // value.
            return null;
        }
        // Reached only when the array is not empty, the layout is known and views[0] has no tag.
        // Only the first view's tag is checked; the tags of the other views in the array are not
        // examined.
        throw new RuntimeException("view must have a tag");
    }
}
