/*
 * Maps Android layout resource ids and root-view tags to binding objects for this module's
 * data-bound layouts, and answers the reverse lookups the data binding runtime asks for. A layout
 * id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 53. The switch in
 * getDataBinder picks the case for that number, and the case checks the view's tag string before
 * it constructs the matching binding class. InnerLayoutIdLookup maps the other way, from tag
 * string to resource id, and InnerBrLookup turns binding-variable ids into names. All three tables
 * are static and filled once in static initializers, so every instance shares them and only reads
 * them afterwards.
 */
package com.selvabex.wfwtys;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.wfwtys.databinding.ActivityAboutUsBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityArticleBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityAskBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityChangeBookBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityChangeEditBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityDietBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityDietwaterBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityDriveExamBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityDriveExamResultBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityDriveTestBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityLogOffBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityLoginAccountBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityLoginBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityLoginWxBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityLookexlBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityMainBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityNoteBookBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityPreventBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityReciteWordsBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityRecordAfterBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityRecordeBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityRenewalVipBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityScienceBindingImpl;
import com.selvabex.wfwtys.databinding.ActivitySearchBindingImpl;
import com.selvabex.wfwtys.databinding.ActivitySearchResultBindingImpl;
import com.selvabex.wfwtys.databinding.ActivitySettingBindingImpl;
import com.selvabex.wfwtys.databinding.ActivitySpecialPracticeBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityVipBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityWaterhealthBindingImpl;
import com.selvabex.wfwtys.databinding.ActivityWaterkeyBindingImpl;
import com.selvabex.wfwtys.databinding.AdapterBookBindingImpl;
import com.selvabex.wfwtys.databinding.AdapterBookNoteBindingImpl;
import com.selvabex.wfwtys.databinding.AdapterItemNoteBindingImpl;
import com.selvabex.wfwtys.databinding.AdapterItemNumberBindingImpl;
import com.selvabex.wfwtys.databinding.AdapterSliderNumberBindingImpl;
import com.selvabex.wfwtys.databinding.DialogDeleteBindingImpl;
import com.selvabex.wfwtys.databinding.DialogExamTipsBindingImpl;
import com.selvabex.wfwtys.databinding.DialogHintBindingImpl;
import com.selvabex.wfwtys.databinding.DialogHomeCarTypeSelectBindingImpl;
import com.selvabex.wfwtys.databinding.DialogPermissionRequestBindingImpl;
import com.selvabex.wfwtys.databinding.DialogTipBindingImpl;
import com.selvabex.wfwtys.databinding.DialogTipStyleTwoBindingImpl;
import com.selvabex.wfwtys.databinding.FragmentHomeBindingImpl;
import com.selvabex.wfwtys.databinding.FragmentLearnBindingImpl;
import com.selvabex.wfwtys.databinding.FragmentLifescienceBindingImpl;
import com.selvabex.wfwtys.databinding.FragmentMineBindingImpl;
import com.selvabex.wfwtys.databinding.FragmentSearchBindingImpl;
import com.selvabex.wfwtys.databinding.FragmentSignInBindingImpl;
import com.selvabex.wfwtys.databinding.ListitemDriveTestBindingImpl;
import com.selvabex.wfwtys.databinding.ListitemDriveTestOptionBindingImpl;
import com.selvabex.wfwtys.databinding.ListitemPhotoSearchResultBindingImpl;
import com.selvabex.wfwtys.databinding.ListitemSpecialPracticeBindingImpl;
import com.selvabex.wfwtys.databinding.ListitemVipPackageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of androidx DataBinderMapper. It holds no instance state, so any number of instances
 * behave identically and read the same static tables. collectDependencies links it to further
 * mappers so that layouts outside this module are covered as well.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 and run without gaps to 53, one per data-bound layout, in the
   * same order as the lookup tables below. 0 is left unused because SparseIntArray.get returns 0
   * for a key it does not hold, so 0 has to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYARTICLE = 2;

  private static final int LAYOUT_ACTIVITYASK = 3;

  private static final int LAYOUT_ACTIVITYCHANGEBOOK = 4;

  private static final int LAYOUT_ACTIVITYCHANGEEDIT = 5;

  private static final int LAYOUT_ACTIVITYDIET = 6;

  private static final int LAYOUT_ACTIVITYDIETWATER = 7;

  private static final int LAYOUT_ACTIVITYDRIVEEXAM = 8;

  private static final int LAYOUT_ACTIVITYDRIVEEXAMRESULT = 9;

  private static final int LAYOUT_ACTIVITYDRIVETEST = 10;

  private static final int LAYOUT_ACTIVITYLOGOFF = 11;

  /**
   * activity_login sorts before activity_login_account by resource name, so it takes 12 and the
   * account layout takes 13, even though the imports list the account class first.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 13;

  private static final int LAYOUT_ACTIVITYLOGINWX = 14;

  private static final int LAYOUT_ACTIVITYLOOKEXL = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYNOTEBOOK = 17;

  private static final int LAYOUT_ACTIVITYPREVENT = 18;

  private static final int LAYOUT_ACTIVITYRECITEWORDS = 19;

  private static final int LAYOUT_ACTIVITYRECORDAFTER = 20;

  private static final int LAYOUT_ACTIVITYRECORDE = 21;

  private static final int LAYOUT_ACTIVITYRENEWALVIP = 22;

  private static final int LAYOUT_ACTIVITYSCIENCE = 23;

  private static final int LAYOUT_ACTIVITYSEARCH = 24;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 25;

  private static final int LAYOUT_ACTIVITYSETTING = 26;

  private static final int LAYOUT_ACTIVITYSPECIALPRACTICE = 27;

  private static final int LAYOUT_ACTIVITYVIP = 28;

  private static final int LAYOUT_ACTIVITYWATERHEALTH = 29;

  private static final int LAYOUT_ACTIVITYWATERKEY = 30;

  /**
   * Numbers 31 to 35 are the adapter layouts, 36 to 42 the dialogs, 43 to 48 the fragments and 49
   * to 53 the list items, following the resource name prefixes.
   */
  private static final int LAYOUT_ADAPTERBOOK = 31;

  private static final int LAYOUT_ADAPTERBOOKNOTE = 32;

  private static final int LAYOUT_ADAPTERITEMNOTE = 33;

  private static final int LAYOUT_ADAPTERITEMNUMBER = 34;

  private static final int LAYOUT_ADAPTERSLIDERNUMBER = 35;

  private static final int LAYOUT_DIALOGDELETE = 36;

  private static final int LAYOUT_DIALOGEXAMTIPS = 37;

  private static final int LAYOUT_DIALOGHINT = 38;

  private static final int LAYOUT_DIALOGHOMECARTYPESELECT = 39;

  private static final int LAYOUT_DIALOGPERMISSIONREQUEST = 40;

  private static final int LAYOUT_DIALOGTIP = 41;

  private static final int LAYOUT_DIALOGTIPSTYLETWO = 42;

  private static final int LAYOUT_FRAGMENTHOME = 43;

  private static final int LAYOUT_FRAGMENTLEARN = 44;

  private static final int LAYOUT_FRAGMENTLIFESCIENCE = 45;

  private static final int LAYOUT_FRAGMENTMINE = 46;

  private static final int LAYOUT_FRAGMENTSEARCH = 47;

  private static final int LAYOUT_FRAGMENTSIGNIN = 48;

  private static final int LAYOUT_LISTITEMDRIVETEST = 49;

  private static final int LAYOUT_LISTITEMDRIVETESTOPTION = 50;

  private static final int LAYOUT_LISTITEMPHOTOSEARCHRESULT = 51;

  private static final int LAYOUT_LISTITEMSPECIALPRACTICE = 52;

  /**
   * 53 is both the highest number and the count of layouts, matching the initial sizes of both
   * lookup tables. A new layout needs a new constant, a put in each table and a switch case;
   * without the case it would fall through to null.
   */
  private static final int LAYOUT_LISTITEMVIPPACKAGE = 53;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The 53 only presizes
   * the array for the known entries, because SparseIntArray grows when more are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each put pairs one resource id with its local number. For example, R.layout.activity_ask
    // maps to 3 and R.layout.listitem_vip_package maps to 53, and getDataBinder later switches on
    // these numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article, LAYOUT_ACTIVITYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask, LAYOUT_ACTIVITYASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_book, LAYOUT_ACTIVITYCHANGEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_edit, LAYOUT_ACTIVITYCHANGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diet, LAYOUT_ACTIVITYDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dietwater, LAYOUT_ACTIVITYDIETWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drive_exam, LAYOUT_ACTIVITYDRIVEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drive_exam_result, LAYOUT_ACTIVITYDRIVEEXAMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drive_test, LAYOUT_ACTIVITYDRIVETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_wx, LAYOUT_ACTIVITYLOGINWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lookexl, LAYOUT_ACTIVITYLOOKEXL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_book, LAYOUT_ACTIVITYNOTEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prevent, LAYOUT_ACTIVITYPREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recite_words, LAYOUT_ACTIVITYRECITEWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_after, LAYOUT_ACTIVITYRECORDAFTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recorde, LAYOUT_ACTIVITYRECORDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renewal_vip, LAYOUT_ACTIVITYRENEWALVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_science, LAYOUT_ACTIVITYSCIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_practice, LAYOUT_ACTIVITYSPECIALPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waterhealth, LAYOUT_ACTIVITYWATERHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waterkey, LAYOUT_ACTIVITYWATERKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_book, LAYOUT_ADAPTERBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_book_note, LAYOUT_ADAPTERBOOKNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_note, LAYOUT_ADAPTERITEMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_number, LAYOUT_ADAPTERITEMNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_slider_number, LAYOUT_ADAPTERSLIDERNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exam_tips, LAYOUT_DIALOGEXAMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint, LAYOUT_DIALOGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_car_type_select, LAYOUT_DIALOGHOMECARTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_request, LAYOUT_DIALOGPERMISSIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_style_two, LAYOUT_DIALOGTIPSTYLETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn, LAYOUT_FRAGMENTLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lifescience, LAYOUT_FRAGMENTLIFESCIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_drive_test, LAYOUT_LISTITEMDRIVETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_drive_test_option, LAYOUT_LISTITEMDRIVETESTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_photo_search_result, LAYOUT_LISTITEMPHOTOSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_special_practice, LAYOUT_LISTITEMSPECIALPRACTICE);
    // Last put; after this block the table holds 53 entries and the class code only reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vip_package, LAYOUT_LISTITEMVIPPACKAGE);
  }

  /**
   * Builds the binding for a single root view. layoutId is translated through
   * INTERNAL_LAYOUT_ID_LOOKUP, and an id that is not in the table returns null. For a known id,
   * the view's tag must equal the exact string for that layout, otherwise an exception is thrown.
   * Example: layoutId R.layout.activity_vip gives 28, the tag "layout/activity_vip_0" passes the
   * check, and a new ActivityVipBindingImpl built from component and view is returned. Each call
   * constructs a fresh binding; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block comes back as 0 here, the default of SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive number means the layout is one of the 53 listed above; for 0 the whole switch is
    // skipped and the method returns null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be listed, so views of other layouts never
      // need a tag for this method to return.
      final Object tag = view.getTag();
      // A known layout without a tag fails with a RuntimeException instead of returning null,
      // because without the tag it cannot be matched to its binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It calls equals on a fixed string literal, so a tag that is
      // not a String, or is a different string, fails the test and reaches the throw. Each case
      // either returns or throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Example: a view whose tag is "layout/activity_about_us_0" passes. Any other tag
          // reaches the throw below, including the tag of another layout passed with this
          // layoutId.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the view and the layoutId
          // passed in can be read from the exception.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLE: {
          if ("layout/activity_article_0".equals(tag)) {
            return new ActivityArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASK: {
          if ("layout/activity_ask_0".equals(tag)) {
            return new ActivityAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEBOOK: {
          if ("layout/activity_change_book_0".equals(tag)) {
            return new ActivityChangeBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEEDIT: {
          if ("layout/activity_change_edit_0".equals(tag)) {
            return new ActivityChangeEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIET: {
          if ("layout/activity_diet_0".equals(tag)) {
            return new ActivityDietBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIETWATER: {
          if ("layout/activity_dietwater_0".equals(tag)) {
            return new ActivityDietwaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dietwater is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVEEXAM: {
          if ("layout/activity_drive_exam_0".equals(tag)) {
            return new ActivityDriveExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drive_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVEEXAMRESULT: {
          if ("layout/activity_drive_exam_result_0".equals(tag)) {
            return new ActivityDriveExamResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drive_exam_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVETEST: {
          if ("layout/activity_drive_test_0".equals(tag)) {
            return new ActivityDriveTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drive_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFF: {
          if ("layout/activity_log_off_0".equals(tag)) {
            return new ActivityLogOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_off is invalid. Received: " + tag);
        }
        // The tags for activity_login and activity_login_account differ even though one name is a
        // prefix of the other. Because equals compares whole strings, each case accepts only its
        // own tag.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWX: {
          if ("layout/activity_login_wx_0".equals(tag)) {
            return new ActivityLoginWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_wx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKEXL: {
          if ("layout/activity_lookexl_0".equals(tag)) {
            return new ActivityLookexlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lookexl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEBOOK: {
          if ("layout/activity_note_book_0".equals(tag)) {
            return new ActivityNoteBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVENT: {
          if ("layout/activity_prevent_0".equals(tag)) {
            return new ActivityPreventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prevent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECITEWORDS: {
          if ("layout/activity_recite_words_0".equals(tag)) {
            return new ActivityReciteWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recite_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDAFTER: {
          if ("layout/activity_record_after_0".equals(tag)) {
            return new ActivityRecordAfterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_after is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDE: {
          if ("layout/activity_recorde_0".equals(tag)) {
            return new ActivityRecordeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recorde is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENEWALVIP: {
          if ("layout/activity_renewal_vip_0".equals(tag)) {
            return new ActivityRenewalVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_renewal_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCIENCE: {
          if ("layout/activity_science_0".equals(tag)) {
            return new ActivityScienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_science is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALPRACTICE: {
          if ("layout/activity_special_practice_0".equals(tag)) {
            return new ActivitySpecialPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATERHEALTH: {
          if ("layout/activity_waterhealth_0".equals(tag)) {
            return new ActivityWaterhealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waterhealth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATERKEY: {
          if ("layout/activity_waterkey_0".equals(tag)) {
            return new ActivityWaterkeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waterkey is invalid. Received: " + tag);
        }
        // Adapter layouts use the same check. A caller binding many rows calls this once per row,
        // and each call builds a separate AdapterBookBindingImpl.
        case  LAYOUT_ADAPTERBOOK: {
          if ("layout/adapter_book_0".equals(tag)) {
            return new AdapterBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBOOKNOTE: {
          if ("layout/adapter_book_note_0".equals(tag)) {
            return new AdapterBookNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_book_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMNOTE: {
          if ("layout/adapter_item_note_0".equals(tag)) {
            return new AdapterItemNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMNUMBER: {
          if ("layout/adapter_item_number_0".equals(tag)) {
            return new AdapterItemNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSLIDERNUMBER: {
          if ("layout/adapter_slider_number_0".equals(tag)) {
            return new AdapterSliderNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_slider_number is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXAMTIPS: {
          if ("layout/dialog_exam_tips_0".equals(tag)) {
            return new DialogExamTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exam_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINT: {
          if ("layout/dialog_hint_0".equals(tag)) {
            return new DialogHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMECARTYPESELECT: {
          if ("layout/dialog_home_car_type_select_0".equals(tag)) {
            return new DialogHomeCarTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_car_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONREQUEST: {
          if ("layout/dialog_permission_request_0".equals(tag)) {
            return new DialogPermissionRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_request is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSTYLETWO: {
          if ("layout/dialog_tip_style_two_0".equals(tag)) {
            return new DialogTipStyleTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_style_two is invalid. Received: " + tag);
        }
        // Fragment layouts, numbers 43 to 48, follow the identical tag-then-construct pattern as
        // the activity and dialog cases above.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARN: {
          if ("layout/fragment_learn_0".equals(tag)) {
            return new FragmentLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIFESCIENCE: {
          if ("layout/fragment_lifescience_0".equals(tag)) {
            return new FragmentLifescienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lifescience is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDRIVETEST: {
          if ("layout/listitem_drive_test_0".equals(tag)) {
            return new ListitemDriveTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_drive_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDRIVETESTOPTION: {
          if ("layout/listitem_drive_test_option_0".equals(tag)) {
            return new ListitemDriveTestOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_drive_test_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPHOTOSEARCHRESULT: {
          if ("layout/listitem_photo_search_result_0".equals(tag)) {
            return new ListitemPhotoSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_photo_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSPECIALPRACTICE: {
          if ("layout/listitem_special_practice_0".equals(tag)) {
            return new ListitemSpecialPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_special_practice is invalid. Received: " + tag);
        }
        // Last case, number 53. A number that is put in the table but has no case here would leave
        // the switch and return null below.
        case  LAYOUT_LISTITEMVIPPACKAGE: {
          if ("layout/listitem_vip_package_0".equals(tag)) {
            return new ListitemVipPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vip_package is invalid. Received: " + tag);
        }
      }
    }
    // Every number from 1 to 53 has a case that returns or throws. So in practice only ids missing
    // from INTERNAL_LAYOUT_ID_LOOKUP reach this return.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. It returns null for a null or empty
   * array, and it also returns null after the checks, because no branch builds a binding from an
   * array. The only other outcome is a RuntimeException when the id is known and the first view
   * has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Testing for null before reading the length, and the length before indexing, keeps views[0]
    // below from throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method, but here a known id only triggers the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; later views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a tag string into the layout resource id
   * using InnerLayoutIdLookup.sKeys. Example: "layout/dialog_hint_0" returns R.layout.dialog_hint,
   * while any string not put in that map, such as "layout/dialog_hint" without the _0 suffix,
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly. HashMap.get(null) would also give null here because no null
    // key is stored, so both paths end at 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key becomes 0 before
    // the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id into its name using InnerBrLookup. Example: 3 gives
   * "reciteWordsViewModel". An id outside 0 to 4 is not in the SparseArray, whose get then returns
   * null, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call holding three more mappers: the baseAdapters mapper from the
   * data binding library and two mappers from other packages of the program. The list order is the
   * order of the add calls, and the initial capacity of 3 matches the number added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each call constructs new mapper instances; none are kept in a field of this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hhjz.adlib.DataBinderMapperImpl());
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table for binding-variable ids, read by convertBrIdToString. Its private constructor
   * prevents instances, so it is only reached through the static field.
   */
  public static class InnerBrLookup {
    /**
     * final fixes only the reference. The SparseArray is public and mutable, and every mapper
     * instance reads the same contents, so any change through this field is seen by
     * convertBrIdToString everywhere.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all". Ids 1 to 4 hold the variable names in alphabetical order, with no gaps, so
      // each id equals its position in this block.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutUsViewModel");
      sKeys.put(2, "learnViewModel");
      sKeys.put(3, "reciteWordsViewModel");
      sKeys.put(4, "vipViewModel");
    }

    private InnerBrLookup() {}
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. Its keys are the same 53 strings that the switch
   * in getDataBinder accepts, so the two directions agree only while both are edited together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 53 is a sizing hint, not a limit. With the default load factor of 0.75, the table is
     * rounded up to 64 buckets with a threshold of 48, so it resizes once while the 53 puts below
     * run.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key. So
      // getLayoutId("layout/activity_about_us_0"), followed by getDataBinder with the returned id,
      // reaches local number 1 and the ActivityAboutUsBindingImpl case.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_article_0", R.layout.activity_article);
      sKeys.put("layout/activity_ask_0", R.layout.activity_ask);
      sKeys.put("layout/activity_change_book_0", R.layout.activity_change_book);
      sKeys.put("layout/activity_change_edit_0", R.layout.activity_change_edit);
      sKeys.put("layout/activity_diet_0", R.layout.activity_diet);
      sKeys.put("layout/activity_dietwater_0", R.layout.activity_dietwater);
      sKeys.put("layout/activity_drive_exam_0", R.layout.activity_drive_exam);
      sKeys.put("layout/activity_drive_exam_result_0", R.layout.activity_drive_exam_result);
      sKeys.put("layout/activity_drive_test_0", R.layout.activity_drive_test);
      sKeys.put("layout/activity_log_off_0", R.layout.activity_log_off);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_account_0", R.layout.activity_login_account);
      sKeys.put("layout/activity_login_wx_0", R.layout.activity_login_wx);
      sKeys.put("layout/activity_lookexl_0", R.layout.activity_lookexl);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_note_book_0", R.layout.activity_note_book);
      sKeys.put("layout/activity_prevent_0", R.layout.activity_prevent);
      sKeys.put("layout/activity_recite_words_0", R.layout.activity_recite_words);
      sKeys.put("layout/activity_record_after_0", R.layout.activity_record_after);
      sKeys.put("layout/activity_recorde_0", R.layout.activity_recorde);
      sKeys.put("layout/activity_renewal_vip_0", R.layout.activity_renewal_vip);
      sKeys.put("layout/activity_science_0", R.layout.activity_science);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_special_practice_0", R.layout.activity_special_practice);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_waterhealth_0", R.layout.activity_waterhealth);
      sKeys.put("layout/activity_waterkey_0", R.layout.activity_waterkey);
      sKeys.put("layout/adapter_book_0", R.layout.adapter_book);
      sKeys.put("layout/adapter_book_note_0", R.layout.adapter_book_note);
      sKeys.put("layout/adapter_item_note_0", R.layout.adapter_item_note);
      sKeys.put("layout/adapter_item_number_0", R.layout.adapter_item_number);
      sKeys.put("layout/adapter_slider_number_0", R.layout.adapter_slider_number);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_exam_tips_0", R.layout.dialog_exam_tips);
      sKeys.put("layout/dialog_hint_0", R.layout.dialog_hint);
      sKeys.put("layout/dialog_home_car_type_select_0", R.layout.dialog_home_car_type_select);
      sKeys.put("layout/dialog_permission_request_0", R.layout.dialog_permission_request);
      sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
      sKeys.put("layout/dialog_tip_style_two_0", R.layout.dialog_tip_style_two);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_learn_0", R.layout.fragment_learn);
      sKeys.put("layout/fragment_lifescience_0", R.layout.fragment_lifescience);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      sKeys.put("layout/listitem_drive_test_0", R.layout.listitem_drive_test);
      sKeys.put("layout/listitem_drive_test_option_0", R.layout.listitem_drive_test_option);
      sKeys.put("layout/listitem_photo_search_result_0", R.layout.listitem_photo_search_result);
      sKeys.put("layout/listitem_special_practice_0", R.layout.listitem_special_practice);
      // Last entry; the map then holds one tag per layout, 53 in all, and the class code only
      // reads it with get.
      sKeys.put("layout/listitem_vip_package_0", R.layout.listitem_vip_package);
    }

    /**
     * Private constructor: the class exists only to carry the static map and is never
     * instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
