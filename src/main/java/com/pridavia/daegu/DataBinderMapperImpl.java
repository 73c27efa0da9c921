/*
 * Links 85 Android layouts to their string tags and binding classes, in both directions. A static
 * SparseIntArray turns an R.layout resource id into a small local id from 1 to 85. getDataBinder
 * switches on that local id, checks that the root view's tag is the exact "layout/<name>_0" string
 * for the same layout, and constructs the matching binding. getLayoutId goes the other way, from
 * tag string back to resource id, through a HashMap in a nested holder class, and
 * convertBrIdToString maps small variable ids to names through a second holder. Unknown layouts
 * yield null or 0, while a known layout with a missing or mismatched tag throws.
 */
package com.pridavia.daegu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.databinding.ActivityAppliedCheckBindingImpl;
import com.pridavia.daegu.databinding.ActivityAppointHistoryListBindingImpl;
import com.pridavia.daegu.databinding.ActivityAppointcourseListdetailBindingImpl;
import com.pridavia.daegu.databinding.ActivityAppointedCourseBindingImpl;
import com.pridavia.daegu.databinding.ActivityAppointedCourseListBindingImpl;
import com.pridavia.daegu.databinding.ActivityAppointedCourseSearchBindingImpl;
import com.pridavia.daegu.databinding.ActivityBodysizeBindingImpl;
import com.pridavia.daegu.databinding.ActivityCheckAllBindingImpl;
import com.pridavia.daegu.databinding.ActivityCheckRunningBindingImpl;
import com.pridavia.daegu.databinding.ActivityContestCourseBindingImpl;
import com.pridavia.daegu.databinding.ActivityContestCourseHistoryListBindingImpl;
import com.pridavia.daegu.databinding.ActivityCourseGetimgBindingImpl;
import com.pridavia.daegu.databinding.ActivityCourseSharedBindingImpl;
import com.pridavia.daegu.databinding.ActivityDatePickerBindingImpl;
import com.pridavia.daegu.databinding.ActivityDownloadHistoryBindingImpl;
import com.pridavia.daegu.databinding.ActivityEventcourseBindingImpl;
import com.pridavia.daegu.databinding.ActivityFreeCourseBindingImpl;
import com.pridavia.daegu.databinding.ActivityFreeCourseHistoryListBindingImpl;
import com.pridavia.daegu.databinding.ActivityFreeCourseSetBindingImpl;
import com.pridavia.daegu.databinding.ActivityJoinBindingImpl;
import com.pridavia.daegu.databinding.ActivityLoginBindingImpl;
import com.pridavia.daegu.databinding.ActivityMainBindingImpl;
import com.pridavia.daegu.databinding.ActivityMap2BindingImpl;
import com.pridavia.daegu.databinding.ActivityMapBindingImpl;
import com.pridavia.daegu.databinding.ActivityMissionPedometerBindingImpl;
import com.pridavia.daegu.databinding.ActivityMyMeetinglistBindingImpl;
import com.pridavia.daegu.databinding.ActivityMyRunningContentsBindingImpl;
import com.pridavia.daegu.databinding.ActivityMyRunningContentsSaveBindingImpl;
import com.pridavia.daegu.databinding.ActivityMyRunningIntervalBindingImpl;
import com.pridavia.daegu.databinding.ActivityNonmemberLoginBindingImpl;
import com.pridavia.daegu.databinding.ActivityPedometerBindingImpl;
import com.pridavia.daegu.databinding.ActivityProfileChangeBindingImpl;
import com.pridavia.daegu.databinding.ActivityRunsettingBindingImpl;
import com.pridavia.daegu.databinding.ActivitySettingBindingImpl;
import com.pridavia.daegu.databinding.ActivitySettingSimplePasswordBindingImpl;
import com.pridavia.daegu.databinding.ActivityWatchDataListBindingImpl;
import com.pridavia.daegu.databinding.ActivityWatchGarminoauthBindingImpl;
import com.pridavia.daegu.databinding.ActivityWatchSamsungpermissionBindingImpl;
import com.pridavia.daegu.databinding.ActivityWatchSuuntooauthBindingImpl;
import com.pridavia.daegu.databinding.CountdownBindingImpl;
import com.pridavia.daegu.databinding.DialogRequestBodyInfoBindingImpl;
import com.pridavia.daegu.databinding.DialogRequestPermissionBindingImpl;
import com.pridavia.daegu.databinding.FragmentAccumulationBindingImpl;
import com.pridavia.daegu.databinding.FragmentBodySizeBindingImpl;
import com.pridavia.daegu.databinding.FragmentCourseBindingImpl;
import com.pridavia.daegu.databinding.FragmentEventBindingImpl;
import com.pridavia.daegu.databinding.FragmentHomeBindingImpl;
import com.pridavia.daegu.databinding.FragmentMissionBindingImpl;
import com.pridavia.daegu.databinding.FragmentMyMeetingListBindingImpl;
import com.pridavia.daegu.databinding.FragmentNotificationBindingImpl;
import com.pridavia.daegu.databinding.FragmentPeriodicBindingImpl;
import com.pridavia.daegu.databinding.FragmentRunsettingBindingImpl;
import com.pridavia.daegu.databinding.FragmentSetting2BindingImpl;
import com.pridavia.daegu.databinding.FragmentSettingBindingImpl;
import com.pridavia.daegu.databinding.FragmentSlideshowBindingImpl;
import com.pridavia.daegu.databinding.FragmentSmartwatchBindingImpl;
import com.pridavia.daegu.databinding.FragmentWebviewBindingImpl;
import com.pridavia.daegu.databinding.ItemAppointHistoryListBindingImpl;
import com.pridavia.daegu.databinding.ItemAppointListBindingImpl;
import com.pridavia.daegu.databinding.ItemContestCourseHistoryBindingImpl;
import com.pridavia.daegu.databinding.ItemCourseListBindingImpl;
import com.pridavia.daegu.databinding.ItemEventListBindingImpl;
import com.pridavia.daegu.databinding.ItemGraghBarBindingImpl;
import com.pridavia.daegu.databinding.ItemLayoutSticker2BindingImpl;
import com.pridavia.daegu.databinding.ItemLayoutSticker3BindingImpl;
import com.pridavia.daegu.databinding.ItemLayoutSticker4BindingImpl;
import com.pridavia.daegu.databinding.ItemLayoutSticker5BindingImpl;
import com.pridavia.daegu.databinding.ItemLayoutStickerBindingImpl;
import com.pridavia.daegu.databinding.ItemLockScreenBindingImpl;
import com.pridavia.daegu.databinding.ItemMainEventListBindingImpl;
import com.pridavia.daegu.databinding.ItemMeetingListBindingImpl;
import com.pridavia.daegu.databinding.ItemRunDescriptionBindingImpl;
import com.pridavia.daegu.databinding.ItemRunSmallDescriptionBindingImpl;
import com.pridavia.daegu.databinding.ItemSaveListBindingImpl;
import com.pridavia.daegu.databinding.ItemTabBarBindingImpl;
import com.pridavia.daegu.databinding.ItemWatchDataListBindingImpl;
import com.pridavia.daegu.databinding.LockScreenBindingImpl;
import com.pridavia.daegu.databinding.MainRunCardBindingImpl;
import com.pridavia.daegu.databinding.NavHeaderMainBindingImpl;
import com.pridavia.daegu.databinding.ViewAppointedCourseHistorySearchBindingImpl;
import com.pridavia.daegu.databinding.ViewFreeCourseHistorySearchBindingImpl;
import com.pridavia.daegu.databinding.ViewLandmarkDetailBindingImpl;
import com.pridavia.daegu.databinding.ViewRunDescriptionBindingImpl;
import com.pridavia.daegu.databinding.ViewRunSmallDescriptionBindingImpl;
import com.pridavia.daegu.databinding.ViewWebviewErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state, since every table is static and filled once during class or holder
 * initialization, so all instances share the same lookups. Four tables must stay in step: the
 * local-id constants, the resource-to-local map in the static block, the switch in getDataBinder,
 * and the tag map in InnerLayoutIdLookup. Adding a layout means touching all four, or one
 * direction of lookup will fail for it while the other succeeds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 85 with no gaps and no repeats. Zero is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats anything not above
   * zero as an unknown layout. A constant set to 0 would make its layout quietly return null.
   * Repeats are ruled out by the switch, since Java rejects two case labels with the same constant
   * value.
   */
  private static final int LAYOUT_ACTIVITYAPPLIEDCHECK = 1;

  /**
   * Holds 3 although it is declared before the constant holding 2 further down. Only the values
   * matter, because the switch and the static block refer to the constants by name, so the
   * declarations can be reordered without any effect on lookups.
   */
  private static final int LAYOUT_ACTIVITYAPPOINTCOURSELISTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYAPPOINTEDCOURSE = 4;

  private static final int LAYOUT_ACTIVITYAPPOINTEDCOURSELIST = 5;

  private static final int LAYOUT_ACTIVITYAPPOINTEDCOURSESEARCH = 6;

  /**
   * Holds 2, which places activity_appoint_history_list between activity_applied_check (1) and
   * activity_appointcourse_listdetail (3). That matches the sorted order of the layout names in
   * the static block, not the order of the declarations here.
   */
  private static final int LAYOUT_ACTIVITYAPPOINTHISTORYLIST = 2;

  /**
   * activity_bodysize (7) and fragment_body_size (44) are different layouts with different ids.
   * Their tags also differ in spelling, so neither one's tag is ever accepted for the other.
   */
  private static final int LAYOUT_ACTIVITYBODYSIZE = 7;

  private static final int LAYOUT_ACTIVITYCHECKALL = 8;

  private static final int LAYOUT_ACTIVITYCHECKRUNNING = 9;

  private static final int LAYOUT_ACTIVITYCONTESTCOURSE = 10;

  private static final int LAYOUT_ACTIVITYCONTESTCOURSEHISTORYLIST = 11;

  private static final int LAYOUT_ACTIVITYCOURSEGETIMG = 12;

  private static final int LAYOUT_ACTIVITYCOURSESHARED = 13;

  private static final int LAYOUT_ACTIVITYDATEPICKER = 14;

  private static final int LAYOUT_ACTIVITYDOWNLOADHISTORY = 15;

  private static final int LAYOUT_ACTIVITYEVENTCOURSE = 16;

  private static final int LAYOUT_ACTIVITYFREECOURSE = 17;

  private static final int LAYOUT_ACTIVITYFREECOURSEHISTORYLIST = 18;

  private static final int LAYOUT_ACTIVITYFREECOURSESET = 19;

  private static final int LAYOUT_ACTIVITYJOIN = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYMAIN = 22;

  /**
   * activity_map (23) and activity_map2 (24) are separate layouts with separate bindings. The tag
   * check compares whole strings, so "layout/activity_map_0" is never accepted for activity_map2,
   * even though one name is a prefix of the other.
   */
  private static final int LAYOUT_ACTIVITYMAP = 23;

  private static final int LAYOUT_ACTIVITYMAP2 = 24;

  private static final int LAYOUT_ACTIVITYMISSIONPEDOMETER = 25;

  private static final int LAYOUT_ACTIVITYMYMEETINGLIST = 26;

  private static final int LAYOUT_ACTIVITYMYRUNNINGCONTENTS = 27;

  private static final int LAYOUT_ACTIVITYMYRUNNINGCONTENTSSAVE = 28;

  private static final int LAYOUT_ACTIVITYMYRUNNINGINTERVAL = 29;

  /**
   * The non-member login layout takes 30, well apart from activity_login at 21. Both are
   * independent entries in every table, and a view from one layout fails the tag check of the
   * other.
   */
  private static final int LAYOUT_ACTIVITYNONMEMBERLOGIN = 30;

  private static final int LAYOUT_ACTIVITYPEDOMETER = 31;

  private static final int LAYOUT_ACTIVITYPROFILECHANGE = 32;

  private static final int LAYOUT_ACTIVITYRUNSETTING = 33;

  private static final int LAYOUT_ACTIVITYSETTING = 34;

  private static final int LAYOUT_ACTIVITYSETTINGSIMPLEPASSWORD = 35;

  /**
   * Ids 36 to 39 cover the four activity_watch layouts. They are numbered consecutively because
   * their names sort together, and like all others each needs an entry in the static block, a case
   * in the switch and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYWATCHDATALIST = 36;

  private static final int LAYOUT_ACTIVITYWATCHGARMINOAUTH = 37;

  private static final int LAYOUT_ACTIVITYWATCHSAMSUNGPERMISSION = 38;

  private static final int LAYOUT_ACTIVITYWATCHSUUNTOOAUTH = 39;

  /**
   * From here the name prefix changes from activity to countdown, dialog, fragment, item, lock,
   * main, nav and view. Numbering carries on from 39 instead of restarting, so local ids stay
   * unique across every kind of layout.
   */
  private static final int LAYOUT_COUNTDOWN = 40;

  /**
   * The two dialog layouts take 41 and 42. They are bound the same way as activities: a single
   * root view with a tag, no separate path.
   */
  private static final int LAYOUT_DIALOGREQUESTBODYINFO = 41;

  private static final int LAYOUT_DIALOGREQUESTPERMISSION = 42;

  /**
   * Ids 43 to 57 cover the fifteen fragment_ layouts, ordered by name.
   */
  private static final int LAYOUT_FRAGMENTACCUMULATION = 43;

  private static final int LAYOUT_FRAGMENTBODYSIZE = 44;

  private static final int LAYOUT_FRAGMENTCOURSE = 45;

  private static final int LAYOUT_FRAGMENTEVENT = 46;

  private static final int LAYOUT_FRAGMENTHOME = 47;

  private static final int LAYOUT_FRAGMENTMISSION = 48;

  private static final int LAYOUT_FRAGMENTMYMEETINGLIST = 49;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 50;

  private static final int LAYOUT_FRAGMENTPERIODIC = 51;

  private static final int LAYOUT_FRAGMENTRUNSETTING = 52;

  private static final int LAYOUT_FRAGMENTSETTING = 53;

  /**
   * fragment_setting2 follows fragment_setting at 54. A digit-suffixed name gets its own id, tag
   * string and binding class rather than sharing those of the base name.
   */
  private static final int LAYOUT_FRAGMENTSETTING2 = 54;

  private static final int LAYOUT_FRAGMENTSLIDESHOW = 55;

  private static final int LAYOUT_FRAGMENTSMARTWATCH = 56;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 57;

  /**
   * Ids 58 to 76 cover the nineteen item_ layouts. They go through the same single-view
   * getDataBinder switch as every other layout.
   */
  private static final int LAYOUT_ITEMAPPOINTHISTORYLIST = 58;

  private static final int LAYOUT_ITEMAPPOINTLIST = 59;

  private static final int LAYOUT_ITEMCONTESTCOURSEHISTORY = 60;

  private static final int LAYOUT_ITEMCOURSELIST = 61;

  private static final int LAYOUT_ITEMEVENTLIST = 62;

  private static final int LAYOUT_ITEMGRAGHBAR = 63;

  /**
   * The five sticker layouts hold 64 to 68. The one without a digit sorts first at 64, so
   * item_layout_sticker2 is 65, not 64, and item_layout_sticker5 ends the run at 68.
   */
  private static final int LAYOUT_ITEMLAYOUTSTICKER = 64;

  private static final int LAYOUT_ITEMLAYOUTSTICKER2 = 65;

  private static final int LAYOUT_ITEMLAYOUTSTICKER3 = 66;

  private static final int LAYOUT_ITEMLAYOUTSTICKER4 = 67;

  private static final int LAYOUT_ITEMLAYOUTSTICKER5 = 68;

  /**
   * item_lock_screen (69) and lock_screen (77) are distinct layouts. The "item_" prefix changes
   * both the tag string and the binding class, so the two are never interchangeable.
   */
  private static final int LAYOUT_ITEMLOCKSCREEN = 69;

  private static final int LAYOUT_ITEMMAINEVENTLIST = 70;

  private static final int LAYOUT_ITEMMEETINGLIST = 71;

  private static final int LAYOUT_ITEMRUNDESCRIPTION = 72;

  private static final int LAYOUT_ITEMRUNSMALLDESCRIPTION = 73;

  private static final int LAYOUT_ITEMSAVELIST = 74;

  private static final int LAYOUT_ITEMTABBAR = 75;

  private static final int LAYOUT_ITEMWATCHDATALIST = 76;

  private static final int LAYOUT_LOCKSCREEN = 77;

  private static final int LAYOUT_MAINRUNCARD = 78;

  /**
   * nav_header_main at 79 is the last id before the view_ group.
   */
  private static final int LAYOUT_NAVHEADERMAIN = 79;

  /**
   * Ids 80 to 85 cover the six view_ layouts, again in name order.
   */
  private static final int LAYOUT_VIEWAPPOINTEDCOURSEHISTORYSEARCH = 80;

  private static final int LAYOUT_VIEWFREECOURSEHISTORYSEARCH = 81;

  private static final int LAYOUT_VIEWLANDMARKDETAIL = 82;

  private static final int LAYOUT_VIEWRUNDESCRIPTION = 83;

  private static final int LAYOUT_VIEWRUNSMALLDESCRIPTION = 84;

  /**
   * The highest id, 85, equals the number of layouts. It is also the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout would take 86; a
   * capacity lower than the entry count only makes the table grow, it does not cause a failure.
   */
  private static final int LAYOUT_VIEWWEBVIEWERROR = 85;

  /**
   * Keys are the app's R.layout resource ids and values are the local ids above. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so finding one key among 85 takes at
   * most seven comparisons (2^7 = 128), with no boxing. A key that was never put yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

  static {
    // Each put pairs one resource id with one local id. If two layouts ever had the same resource
    // id, SparseIntArray.put would overwrite the earlier value and the last put would win. Apart
    // from that, the order of these lines has no effect, because the array sorts its keys itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_applied_check, LAYOUT_ACTIVITYAPPLIEDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appoint_history_list, LAYOUT_ACTIVITYAPPOINTHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointcourse_listdetail, LAYOUT_ACTIVITYAPPOINTCOURSELISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointed_course, LAYOUT_ACTIVITYAPPOINTEDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointed_course_list, LAYOUT_ACTIVITYAPPOINTEDCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointed_course_search, LAYOUT_ACTIVITYAPPOINTEDCOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bodysize, LAYOUT_ACTIVITYBODYSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_all, LAYOUT_ACTIVITYCHECKALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_running, LAYOUT_ACTIVITYCHECKRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contest_course, LAYOUT_ACTIVITYCONTESTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contest_course_history_list, LAYOUT_ACTIVITYCONTESTCOURSEHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_getimg, LAYOUT_ACTIVITYCOURSEGETIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_shared, LAYOUT_ACTIVITYCOURSESHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_date_picker, LAYOUT_ACTIVITYDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_history, LAYOUT_ACTIVITYDOWNLOADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eventcourse, LAYOUT_ACTIVITYEVENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_course, LAYOUT_ACTIVITYFREECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_course_history_list, LAYOUT_ACTIVITYFREECOURSEHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_course_set, LAYOUT_ACTIVITYFREECOURSESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join, LAYOUT_ACTIVITYJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Example entry: R.layout.activity_main maps to 22, which the switch routes to the
    // ActivityMainBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map2, LAYOUT_ACTIVITYMAP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mission_pedometer, LAYOUT_ACTIVITYMISSIONPEDOMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_meetinglist, LAYOUT_ACTIVITYMYMEETINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_running_contents, LAYOUT_ACTIVITYMYRUNNINGCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_running_contents_save, LAYOUT_ACTIVITYMYRUNNINGCONTENTSSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_running_interval, LAYOUT_ACTIVITYMYRUNNINGINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nonmember_login, LAYOUT_ACTIVITYNONMEMBERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pedometer, LAYOUT_ACTIVITYPEDOMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_change, LAYOUT_ACTIVITYPROFILECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_runsetting, LAYOUT_ACTIVITYRUNSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_simple_password, LAYOUT_ACTIVITYSETTINGSIMPLEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_data_list, LAYOUT_ACTIVITYWATCHDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_garminoauth, LAYOUT_ACTIVITYWATCHGARMINOAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_samsungpermission, LAYOUT_ACTIVITYWATCHSAMSUNGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_suuntooauth, LAYOUT_ACTIVITYWATCHSUUNTOOAUTH);
    // Layouts outside the activity_ group are filled the same way. R.layout.countdown maps to 40,
    // which getDataBinder sends to the CountdownBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.countdown, LAYOUT_COUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_body_info, LAYOUT_DIALOGREQUESTBODYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_permission, LAYOUT_DIALOGREQUESTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accumulation, LAYOUT_FRAGMENTACCUMULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_body_size, LAYOUT_FRAGMENTBODYSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event, LAYOUT_FRAGMENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mission, LAYOUT_FRAGMENTMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_meeting_list, LAYOUT_FRAGMENTMYMEETINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_periodic, LAYOUT_FRAGMENTPERIODIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_runsetting, LAYOUT_FRAGMENTRUNSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting2, LAYOUT_FRAGMENTSETTING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slideshow, LAYOUT_FRAGMENTSLIDESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smartwatch, LAYOUT_FRAGMENTSMARTWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appoint_history_list, LAYOUT_ITEMAPPOINTHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appoint_list, LAYOUT_ITEMAPPOINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contest_course_history, LAYOUT_ITEMCONTESTCOURSEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_list, LAYOUT_ITEMCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_list, LAYOUT_ITEMEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gragh_bar, LAYOUT_ITEMGRAGHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_sticker, LAYOUT_ITEMLAYOUTSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_sticker2, LAYOUT_ITEMLAYOUTSTICKER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_sticker3, LAYOUT_ITEMLAYOUTSTICKER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_sticker4, LAYOUT_ITEMLAYOUTSTICKER4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_sticker5, LAYOUT_ITEMLAYOUTSTICKER5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lock_screen, LAYOUT_ITEMLOCKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_event_list, LAYOUT_ITEMMAINEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting_list, LAYOUT_ITEMMEETINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_run_description, LAYOUT_ITEMRUNDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_run_small_description, LAYOUT_ITEMRUNSMALLDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_list, LAYOUT_ITEMSAVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_bar, LAYOUT_ITEMTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watch_data_list, LAYOUT_ITEMWATCHDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lock_screen, LAYOUT_LOCKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_run_card, LAYOUT_MAINRUNCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_appointed_course_history_search, LAYOUT_VIEWAPPOINTEDCOURSEHISTORYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_free_course_history_search, LAYOUT_VIEWFREECOURSEHISTORYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_landmark_detail, LAYOUT_VIEWLANDMARKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_run_description, LAYOUT_VIEWRUNDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_run_small_description, LAYOUT_VIEWRUNSMALLDESCRIPTION);
    // Closes the table at 85 entries. Each declared constant appears exactly once as a value here,
    // so every local id can be reached from some resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_webview_error, LAYOUT_VIEWWEBVIEWERROR);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. The resource id is first
   * turned into a local id. An id missing from the table gives 0, skips every check and returns
   * null, which says this mapper does not handle the layout. For a known layout the root view must
   * carry a tag, and only a tag equal to that layout's own string leads to a constructor. The
   * component argument is handed unchanged to the constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.activity_login this yields 21; for any resource id not put in the static block
    // it yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero can only mean "absent", since every local id is at least 1.
    if(localizedLayoutId > 0) {
      // getTag is called only for known layouts, so a null view with an unknown layout id still
      // returns null. A null view with a known id throws NullPointerException here, before the tag
      // check.
      final Object tag = view.getTag();
      // A missing tag is checked once, before the switch, for every known layout. Without it, the
      // null would reach the switch, fail every equals test and produce a tag-mismatch message
      // instead of this clearer error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 85 local ids have a case below, and each case ends in either a return or a throw.
      // Control therefore never falls out of the switch for a positive id.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPLIEDCHECK: {
          // The comparison calls equals on the string literal, so a tag that is not a String, such
          // as an Integer, never matches and falls through to the exception. The exception message
          // prints that tag through string concatenation.
          if ("layout/activity_applied_check_0".equals(tag)) {
            return new ActivityAppliedCheckBindingImpl(component, view);
          }
          // Thrown when the layout is known but the root view carries a different tag. For
          // example, a view tagged "layout/activity_main_0" reaches this case if the caller passes
          // R.layout.activity_applied_check. The message names the expected layout and shows the
          // tag actually received.
          throw new IllegalArgumentException("The tag for activity_applied_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTHISTORYLIST: {
          if ("layout/activity_appoint_history_list_0".equals(tag)) {
            return new ActivityAppointHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appoint_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTCOURSELISTDETAIL: {
          if ("layout/activity_appointcourse_listdetail_0".equals(tag)) {
            return new ActivityAppointcourseListdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointcourse_listdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTEDCOURSE: {
          if ("layout/activity_appointed_course_0".equals(tag)) {
            return new ActivityAppointedCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointed_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTEDCOURSELIST: {
          if ("layout/activity_appointed_course_list_0".equals(tag)) {
            return new ActivityAppointedCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointed_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTEDCOURSESEARCH: {
          if ("layout/activity_appointed_course_search_0".equals(tag)) {
            return new ActivityAppointedCourseSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointed_course_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBODYSIZE: {
          // Only the exact spelling "layout/activity_bodysize_0" passes.
          // "layout/fragment_body_size_0" belongs to the case for 44 and would be rejected here
          // with an IllegalArgumentException.
          if ("layout/activity_bodysize_0".equals(tag)) {
            return new ActivityBodysizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bodysize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKALL: {
          if ("layout/activity_check_all_0".equals(tag)) {
            return new ActivityCheckAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKRUNNING: {
          if ("layout/activity_check_running_0".equals(tag)) {
            return new ActivityCheckRunningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_running is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTESTCOURSE: {
          if ("layout/activity_contest_course_0".equals(tag)) {
            return new ActivityContestCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contest_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTESTCOURSEHISTORYLIST: {
          if ("layout/activity_contest_course_history_list_0".equals(tag)) {
            return new ActivityContestCourseHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contest_course_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEGETIMG: {
          if ("layout/activity_course_getimg_0".equals(tag)) {
            return new ActivityCourseGetimgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_getimg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSESHARED: {
          if ("layout/activity_course_shared_0".equals(tag)) {
            return new ActivityCourseSharedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_shared is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATEPICKER: {
          if ("layout/activity_date_picker_0".equals(tag)) {
            return new ActivityDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADHISTORY: {
          if ("layout/activity_download_history_0".equals(tag)) {
            return new ActivityDownloadHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTCOURSE: {
          if ("layout/activity_eventcourse_0".equals(tag)) {
            return new ActivityEventcourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eventcourse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREECOURSE: {
          if ("layout/activity_free_course_0".equals(tag)) {
            return new ActivityFreeCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREECOURSEHISTORYLIST: {
          if ("layout/activity_free_course_history_list_0".equals(tag)) {
            return new ActivityFreeCourseHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_course_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREECOURSESET: {
          if ("layout/activity_free_course_set_0".equals(tag)) {
            return new ActivityFreeCourseSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_course_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOIN: {
          if ("layout/activity_join_0".equals(tag)) {
            return new ActivityJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          // Trace: a root view inflated from activity_login is tagged "layout/activity_login_0".
          // The lookup gives 21, this comparison succeeds and an ActivityLoginBindingImpl is
          // returned. getLayoutId with the same tag gives back R.layout.activity_login, closing
          // the loop between the two directions.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP2: {
          // The full string is compared, so a view tagged "layout/activity_map_0" that arrives
          // with the activity_map2 resource id is rejected.
          if ("layout/activity_map2_0".equals(tag)) {
            return new ActivityMap2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMISSIONPEDOMETER: {
          if ("layout/activity_mission_pedometer_0".equals(tag)) {
            return new ActivityMissionPedometerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mission_pedometer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMEETINGLIST: {
          if ("layout/activity_my_meetinglist_0".equals(tag)) {
            return new ActivityMyMeetinglistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_meetinglist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRUNNINGCONTENTS: {
          if ("layout/activity_my_running_contents_0".equals(tag)) {
            return new ActivityMyRunningContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_running_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRUNNINGCONTENTSSAVE: {
          if ("layout/activity_my_running_contents_save_0".equals(tag)) {
            return new ActivityMyRunningContentsSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_running_contents_save is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRUNNINGINTERVAL: {
          if ("layout/activity_my_running_interval_0".equals(tag)) {
            return new ActivityMyRunningIntervalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_running_interval is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNONMEMBERLOGIN: {
          if ("layout/activity_nonmember_login_0".equals(tag)) {
            return new ActivityNonmemberLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nonmember_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPEDOMETER: {
          if ("layout/activity_pedometer_0".equals(tag)) {
            return new ActivityPedometerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pedometer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILECHANGE: {
          if ("layout/activity_profile_change_0".equals(tag)) {
            return new ActivityProfileChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNSETTING: {
          if ("layout/activity_runsetting_0".equals(tag)) {
            return new ActivityRunsettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_runsetting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSIMPLEPASSWORD: {
          if ("layout/activity_setting_simple_password_0".equals(tag)) {
            return new ActivitySettingSimplePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_simple_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATCHDATALIST: {
          // activity_watch_data_list and item_watch_data_list (76) share most of their name. The
          // leading "activity_" in the tag is what separates this case from the item case.
          if ("layout/activity_watch_data_list_0".equals(tag)) {
            return new ActivityWatchDataListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watch_data_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATCHGARMINOAUTH: {
          if ("layout/activity_watch_garminoauth_0".equals(tag)) {
            return new ActivityWatchGarminoauthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watch_garminoauth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATCHSAMSUNGPERMISSION: {
          if ("layout/activity_watch_samsungpermission_0".equals(tag)) {
            return new ActivityWatchSamsungpermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watch_samsungpermission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATCHSUUNTOOAUTH: {
          if ("layout/activity_watch_suuntooauth_0".equals(tag)) {
            return new ActivityWatchSuuntooauthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watch_suuntooauth is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTDOWN: {
          // countdown has no prefix in its name, so its tag is simply "layout/countdown_0". The
          // same "layout/" prefix and "_0" suffix rule applies as for every other case.
          if ("layout/countdown_0".equals(tag)) {
            return new CountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTBODYINFO: {
          if ("layout/dialog_request_body_info_0".equals(tag)) {
            return new DialogRequestBodyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_body_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTPERMISSION: {
          if ("layout/dialog_request_permission_0".equals(tag)) {
            return new DialogRequestPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCUMULATION: {
          if ("layout/fragment_accumulation_0".equals(tag)) {
            return new FragmentAccumulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accumulation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBODYSIZE: {
          if ("layout/fragment_body_size_0".equals(tag)) {
            return new FragmentBodySizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_body_size is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSE: {
          if ("layout/fragment_course_0".equals(tag)) {
            return new FragmentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENT: {
          if ("layout/fragment_event_0".equals(tag)) {
            return new FragmentEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMISSION: {
          if ("layout/fragment_mission_0".equals(tag)) {
            return new FragmentMissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYMEETINGLIST: {
          if ("layout/fragment_my_meeting_list_0".equals(tag)) {
            return new FragmentMyMeetingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_meeting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERIODIC: {
          if ("layout/fragment_periodic_0".equals(tag)) {
            return new FragmentPeriodicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_periodic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNSETTING: {
          if ("layout/fragment_runsetting_0".equals(tag)) {
            return new FragmentRunsettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_runsetting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING2: {
          // The digit belongs to the layout name, so the suffix becomes "2_0". A tag of
          // "layout/fragment_setting_0" fails here and only passes in the fragment_setting case.
          if ("layout/fragment_setting2_0".equals(tag)) {
            return new FragmentSetting2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDESHOW: {
          if ("layout/fragment_slideshow_0".equals(tag)) {
            return new FragmentSlideshowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slideshow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTWATCH: {
          if ("layout/fragment_smartwatch_0".equals(tag)) {
            return new FragmentSmartwatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smartwatch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTHISTORYLIST: {
          if ("layout/item_appoint_history_list_0".equals(tag)) {
            return new ItemAppointHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appoint_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTLIST: {
          if ("layout/item_appoint_list_0".equals(tag)) {
            return new ItemAppointListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appoint_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTESTCOURSEHISTORY: {
          if ("layout/item_contest_course_history_0".equals(tag)) {
            return new ItemContestCourseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contest_course_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSELIST: {
          if ("layout/item_course_list_0".equals(tag)) {
            return new ItemCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTLIST: {
          if ("layout/item_event_list_0".equals(tag)) {
            return new ItemEventListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRAGHBAR: {
          if ("layout/item_gragh_bar_0".equals(tag)) {
            return new ItemGraghBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gragh_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTSTICKER: {
          // Each sticker variant checks its own tag. A sticker2 view passed with the
          // item_layout_sticker resource id throws instead of being bound with the wrong class.
          if ("layout/item_layout_sticker_0".equals(tag)) {
            return new ItemLayoutStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTSTICKER2: {
          if ("layout/item_layout_sticker2_0".equals(tag)) {
            return new ItemLayoutSticker2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_sticker2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTSTICKER3: {
          if ("layout/item_layout_sticker3_0".equals(tag)) {
            return new ItemLayoutSticker3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_sticker3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTSTICKER4: {
          if ("layout/item_layout_sticker4_0".equals(tag)) {
            return new ItemLayoutSticker4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_sticker4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTSTICKER5: {
          if ("layout/item_layout_sticker5_0".equals(tag)) {
            return new ItemLayoutSticker5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_sticker5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCKSCREEN: {
          // Differs from the lock_screen case (77) only by the "item_" prefix. Passing the wrong
          // resource id for either view produces an IllegalArgumentException rather than a binding
          // of the other type.
          if ("layout/item_lock_screen_0".equals(tag)) {
            return new ItemLockScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lock_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINEVENTLIST: {
          if ("layout/item_main_event_list_0".equals(tag)) {
            return new ItemMainEventListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_event_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEETINGLIST: {
          if ("layout/item_meeting_list_0".equals(tag)) {
            return new ItemMeetingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meeting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRUNDESCRIPTION: {
          if ("layout/item_run_description_0".equals(tag)) {
            return new ItemRunDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_run_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRUNSMALLDESCRIPTION: {
          if ("layout/item_run_small_description_0".equals(tag)) {
            return new ItemRunSmallDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_run_small_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVELIST: {
          if ("layout/item_save_list_0".equals(tag)) {
            return new ItemSaveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_save_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABBAR: {
          if ("layout/item_tab_bar_0".equals(tag)) {
            return new ItemTabBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHDATALIST: {
          if ("layout/item_watch_data_list_0".equals(tag)) {
            return new ItemWatchDataListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watch_data_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCKSCREEN: {
          // Top-level lock_screen tag; the item variant is handled at 69.
          if ("layout/lock_screen_0".equals(tag)) {
            return new LockScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lock_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINRUNCARD: {
          if ("layout/main_run_card_0".equals(tag)) {
            return new MainRunCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_run_card is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAPPOINTEDCOURSEHISTORYSEARCH: {
          if ("layout/view_appointed_course_history_search_0".equals(tag)) {
            return new ViewAppointedCourseHistorySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_appointed_course_history_search is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFREECOURSEHISTORYSEARCH: {
          if ("layout/view_free_course_history_search_0".equals(tag)) {
            return new ViewFreeCourseHistorySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_free_course_history_search is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLANDMARKDETAIL: {
          if ("layout/view_landmark_detail_0".equals(tag)) {
            return new ViewLandmarkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_landmark_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRUNDESCRIPTION: {
          if ("layout/view_run_description_0".equals(tag)) {
            return new ViewRunDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_run_description is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRUNSMALLDESCRIPTION: {
          if ("layout/view_run_small_description_0".equals(tag)) {
            return new ViewRunSmallDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_run_small_description is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEBVIEWERROR: {
          // The last case, for local id 85. Together with the 84 cases above, it covers every
          // positive value the lookup can return.
          if ("layout/view_webview_error_0".equals(tag)) {
            return new ViewWebviewErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_webview_error is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, meaning the resource id is not one of the 85 layouts.
    // Callers should read null as "not handled by this mapper".
    return null;
  }

  /**
   * Overload for a layout whose content arrives as several root views. It returns null for a null
   * or empty array and for a layout id missing from the table. For a known layout it only checks
   * that the first view has a tag, throwing RuntimeException if not. No binding is built on this
   * path, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected; later elements are never read. A null first element
      // throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. For example, an array holding one tagged root of
    // activity_main (local id 22) still yields null.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a root-view tag into the R.layout id it was
   * written for. A null or unknown tag returns 0, so callers can test the result with a single
   * comparison against 0, the same "absent" value the resource lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key but none is stored, so a lookup would return null and the result
    // would be 0 anyway. Returning early avoids the lookup and leaves InnerLayoutIdLookup
    // uninitialized when only null tags are passed.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers static initialization of InnerLayoutIdLookup, filling all
    // 85 entries once. Java runs that initializer under the class initialization lock, so
    // concurrent first callers all see the completed map. Example: "layout/nav_header_main_0"
    // gives R.layout.nav_header_main, while "layout/nav_header_main_1" or "layout/nav_header_main"
    // gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only when tmpVal is non-null, so an unknown tag yields 0 rather than a
    // NullPointerException from auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small variable id into its binding variable name through InnerBrLookup, initializing
   * that holder on the first call. Ids 0 to 12 are known: 7 gives "viewModel" and 10 gives
   * "viewmodel". Any other id returns null, which is what SparseArray.get gives for a missing key,
   * and nothing is thrown.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh one-element list on every call, so changing a returned list does not affect
   * later calls. The element is a new instance of the DataBinderMapperImpl from
   * androidx.databinding.library.baseAdapters. That is a different class from this one despite the
   * same simple name, which is why it is written with its fully qualified name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table, in its own nested class so the table is built when
   * convertBrIdToString first reads sKeys, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 13 matches the thirteen ids, 0 through 12.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is "_all". Ids 1 to 12 follow the plain string order of the names, in which uppercase
      // letters sort before lowercase, so "Route" and "ViewModel" come before "contestItem".
      sKeys.put(0, "_all");
      sKeys.put(1, "Route");
      sKeys.put(2, "ViewModel");
      sKeys.put(3, "contestItem");
      sKeys.put(4, "courseViewModel");
      sKeys.put(5, "myEventCourse");
      sKeys.put(6, "myFreeCourse");
      sKeys.put(7, "viewModel");
      // "viewModel_monthly" and "viewModel_weekly" sort after "viewModel" because they extend it.
      // They sort before "viewmodel" at 10 because 'M' (77) precedes 'm' (109) at the fifth
      // character.
      sKeys.put(8, "viewModel_monthly");
      sKeys.put(9, "viewModel_weekly");
      // A distinct string from "viewModel" at 7, since Java strings compare case-sensitively. The
      // two names keep separate ids and are never merged.
      sKeys.put(10, "viewmodel");
      sKeys.put(11, "watchData");
      sKeys.put(12, "watchItem");
    }
  }

  /**
   * Holder for the tag-to-resource table, initialized on first use by getLayoutId. Its keys must
   * be the same strings that getDataBinder compares against. If a tag were changed in the switch
   * but not here, getDataBinder would accept a view whose tag getLayoutId then maps to 0.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 85 is rounded up to a
     * 128-slot table with a resize threshold of 96. The 85 entries therefore fit without any
     * rehash during initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and the value is that layout's
      // R.layout id, the same key INTERNAL_LAYOUT_ID_LOOKUP uses. Chaining the two lookups
      // recovers the local id, e.g. "layout/activity_applied_check_0" to
      // R.layout.activity_applied_check to 1.
      sKeys.put("layout/activity_applied_check_0", R.layout.activity_applied_check);
      sKeys.put("layout/activity_appoint_history_list_0", R.layout.activity_appoint_history_list);
      sKeys.put("layout/activity_appointcourse_listdetail_0", R.layout.activity_appointcourse_listdetail);
      sKeys.put("layout/activity_appointed_course_0", R.layout.activity_appointed_course);
      sKeys.put("layout/activity_appointed_course_list_0", R.layout.activity_appointed_course_list);
      sKeys.put("layout/activity_appointed_course_search_0", R.layout.activity_appointed_course_search);
      sKeys.put("layout/activity_bodysize_0", R.layout.activity_bodysize);
      sKeys.put("layout/activity_check_all_0", R.layout.activity_check_all);
      sKeys.put("layout/activity_check_running_0", R.layout.activity_check_running);
      sKeys.put("layout/activity_contest_course_0", R.layout.activity_contest_course);
      sKeys.put("layout/activity_contest_course_history_list_0", R.layout.activity_contest_course_history_list);
      sKeys.put("layout/activity_course_getimg_0", R.layout.activity_course_getimg);
      sKeys.put("layout/activity_course_shared_0", R.layout.activity_course_shared);
      sKeys.put("layout/activity_date_picker_0", R.layout.activity_date_picker);
      sKeys.put("layout/activity_download_history_0", R.layout.activity_download_history);
      sKeys.put("layout/activity_eventcourse_0", R.layout.activity_eventcourse);
      sKeys.put("layout/activity_free_course_0", R.layout.activity_free_course);
      sKeys.put("layout/activity_free_course_history_list_0", R.layout.activity_free_course_history_list);
      sKeys.put("layout/activity_free_course_set_0", R.layout.activity_free_course_set);
      sKeys.put("layout/activity_join_0", R.layout.activity_join);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_map2_0", R.layout.activity_map2);
      sKeys.put("layout/activity_mission_pedometer_0", R.layout.activity_mission_pedometer);
      sKeys.put("layout/activity_my_meetinglist_0", R.layout.activity_my_meetinglist);
      sKeys.put("layout/activity_my_running_contents_0", R.layout.activity_my_running_contents);
      sKeys.put("layout/activity_my_running_contents_save_0", R.layout.activity_my_running_contents_save);
      sKeys.put("layout/activity_my_running_interval_0", R.layout.activity_my_running_interval);
      sKeys.put("layout/activity_nonmember_login_0", R.layout.activity_nonmember_login);
      sKeys.put("layout/activity_pedometer_0", R.layout.activity_pedometer);
      sKeys.put("layout/activity_profile_change_0", R.layout.activity_profile_change);
      sKeys.put("layout/activity_runsetting_0", R.layout.activity_runsetting);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_simple_password_0", R.layout.activity_setting_simple_password);
      sKeys.put("layout/activity_watch_data_list_0", R.layout.activity_watch_data_list);
      sKeys.put("layout/activity_watch_garminoauth_0", R.layout.activity_watch_garminoauth);
      sKeys.put("layout/activity_watch_samsungpermission_0", R.layout.activity_watch_samsungpermission);
      sKeys.put("layout/activity_watch_suuntooauth_0", R.layout.activity_watch_suuntooauth);
      // Name with no prefix, keyed as "layout/countdown_0"; getLayoutId for this tag gives
      // R.layout.countdown, whose local id is 40.
      sKeys.put("layout/countdown_0", R.layout.countdown);
      sKeys.put("layout/dialog_request_body_info_0", R.layout.dialog_request_body_info);
      sKeys.put("layout/dialog_request_permission_0", R.layout.dialog_request_permission);
      sKeys.put("layout/fragment_accumulation_0", R.layout.fragment_accumulation);
      sKeys.put("layout/fragment_body_size_0", R.layout.fragment_body_size);
      sKeys.put("layout/fragment_course_0", R.layout.fragment_course);
      sKeys.put("layout/fragment_event_0", R.layout.fragment_event);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mission_0", R.layout.fragment_mission);
      sKeys.put("layout/fragment_my_meeting_list_0", R.layout.fragment_my_meeting_list);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_periodic_0", R.layout.fragment_periodic);
      sKeys.put("layout/fragment_runsetting_0", R.layout.fragment_runsetting);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting2_0", R.layout.fragment_setting2);
      sKeys.put("layout/fragment_slideshow_0", R.layout.fragment_slideshow);
      sKeys.put("layout/fragment_smartwatch_0", R.layout.fragment_smartwatch);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/item_appoint_history_list_0", R.layout.item_appoint_history_list);
      sKeys.put("layout/item_appoint_list_0", R.layout.item_appoint_list);
      sKeys.put("layout/item_contest_course_history_0", R.layout.item_contest_course_history);
      sKeys.put("layout/item_course_list_0", R.layout.item_course_list);
      sKeys.put("layout/item_event_list_0", R.layout.item_event_list);
      sKeys.put("layout/item_gragh_bar_0", R.layout.item_gragh_bar);
      // The sticker keys differ only by the digit before "_0". A tag such as
      // "layout/item_layout_sticker6_0" is absent and yields 0 from getLayoutId.
      sKeys.put("layout/item_layout_sticker_0", R.layout.item_layout_sticker);
      sKeys.put("layout/item_layout_sticker2_0", R.layout.item_layout_sticker2);
      sKeys.put("layout/item_layout_sticker3_0", R.layout.item_layout_sticker3);
      sKeys.put("layout/item_layout_sticker4_0", R.layout.item_layout_sticker4);
      sKeys.put("layout/item_layout_sticker5_0", R.layout.item_layout_sticker5);
      sKeys.put("layout/item_lock_screen_0", R.layout.item_lock_screen);
      sKeys.put("layout/item_main_event_list_0", R.layout.item_main_event_list);
      sKeys.put("layout/item_meeting_list_0", R.layout.item_meeting_list);
      sKeys.put("layout/item_run_description_0", R.layout.item_run_description);
      sKeys.put("layout/item_run_small_description_0", R.layout.item_run_small_description);
      sKeys.put("layout/item_save_list_0", R.layout.item_save_list);
      sKeys.put("layout/item_tab_bar_0", R.layout.item_tab_bar);
      sKeys.put("layout/item_watch_data_list_0", R.layout.item_watch_data_list);
      sKeys.put("layout/lock_screen_0", R.layout.lock_screen);
      sKeys.put("layout/main_run_card_0", R.layout.main_run_card);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/view_appointed_course_history_search_0", R.layout.view_appointed_course_history_search);
      sKeys.put("layout/view_free_course_history_search_0", R.layout.view_free_course_history_search);
      sKeys.put("layout/view_landmark_detail_0", R.layout.view_landmark_detail);
      sKeys.put("layout/view_run_description_0", R.layout.view_run_description);
      sKeys.put("layout/view_run_small_description_0", R.layout.view_run_small_description);
      // The last of the 85 keys, one per case in getDataBinder. HashMap.put with a repeated key
      // would replace the earlier value, so the entry count stays 85 only while every tag string
      // here is unique.
      sKeys.put("layout/view_webview_error_0", R.layout.view_webview_error);
    }
  }
}
