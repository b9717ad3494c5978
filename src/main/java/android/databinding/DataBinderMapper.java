/*
 * Maps layout resource ids and layout tags to this app's generated binding classes, and maps
 * binding ids back to property names. A layout inflated with data binding is resolved in two
 * steps: getLayoutId turns a root view tag such as "layout/home_page_layout_0" into a layout id,
 * and getDataBinder switches on that id to call the matching binding class's bind method.
 * convertBrIdToString reads names in the same index order as the BR constants, so the two tables
 * must be kept in step.
 */
package android.databinding;

import android.view.View;

import com.galmevio.pekhom.databinding.ActivityBookingListBinding;
import com.galmevio.pekhom.databinding.ActivityCustomerDetailsBinding;
import com.galmevio.pekhom.databinding.ActivityHomeLayoutBinding;
import com.galmevio.pekhom.databinding.ActivityLoginLayoutBinding;
import com.galmevio.pekhom.databinding.ActivityNewBookingBinding;
import com.galmevio.pekhom.databinding.ActivityRoomStatusBinding;
import com.galmevio.pekhom.databinding.AdapterAvailableRoomBinding;
import com.galmevio.pekhom.databinding.AdapterChildBookingRoomBinding;
import com.galmevio.pekhom.databinding.AdapterNewBookingRoomBinding;
import com.galmevio.pekhom.databinding.HomePageLayoutBinding;
import com.galmevio.pekhom.databinding.NewBookingCustomerInfoBinding;
import com.galmevio.pekhom.databinding.ReservationInformationBinding;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 15;
  public DataBinderMapper() {
  }
  /**
   * Each of the twelve layouts known to getLayoutId has a case here. An id with no case falls
   * through to null, including the 0 that getLayoutId returns for an unknown tag.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    switch(layoutId) {
      case  com.galmevio.pekhom.R.layout.activity_booking_list:
        return ActivityBookingListBinding.bind(view, bindingComponent);
      case  com.galmevio.pekhom.R.layout.activity_customer_details:
        return ActivityCustomerDetailsBinding.bind(view, bindingComponent);
      case  com.galmevio.pekhom.R.layout.activity_home_layout:
        return ActivityHomeLayoutBinding.bind(view, bindingComponent);
      case  com.galmevio.pekhom.R.layout.activity_login_layout:
        return ActivityLoginLayoutBinding.bind(view, bindingComponent);
      case  com.galmevio.pekhom.R.layout.activity_new_booking:
        return ActivityNewBookingBinding.bind(view, bindingComponent);
      case  com.galmevio.pekhom.R.layout.activity_room_status:
        return ActivityRoomStatusBinding.bind(view, bindingComponent);
      case  com.galmevio.pekhom.R.layout.adapter_available_room:
        return AdapterAvailableRoomBinding.bind(view, bindingComponent);
      case  com.galmevio.pekhom.R.layout.adapter_child_booking_room:
        return AdapterChildBookingRoomBinding.bind(view, bindingComponent);
      case  com.galmevio.pekhom.R.layout.adapter_new_booking_room:
        return AdapterNewBookingRoomBinding.bind(view, bindingComponent);
      case  com.galmevio.pekhom.R.layout.home_page_layout:
        return HomePageLayoutBinding.bind(view, bindingComponent);
      case  com.galmevio.pekhom.R.layout.new_booking_customer_info:
        return NewBookingCustomerInfoBinding.bind(view, bindingComponent);
      case  com.galmevio.pekhom.R.layout.reservation_information:
        return ReservationInformationBinding.bind(view, bindingComponent);
    }
    return null;
  }
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }
  /**
   * Returns 0 for a null tag and for any tag not listed, so 0 means the view is not a known bound
   * layout root.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Switching on String.hashCode picks a candidate in one step. Each case still checks the full
    // string with equals, because different strings can share a hash code; a mismatch breaks out
    // to return 0.
    final int code = tag.hashCode();
    switch(code) {
      case -1981957200: {
        if(tag.equals("layout/home_page_layout_0")) {
          return com.galmevio.pekhom.R.layout.home_page_layout;
        }
        break;
      }
      case -563076336: {
        if(tag.equals("layout/activity_home_layout_0")) {
          return com.galmevio.pekhom.R.layout.activity_home_layout;
        }
        break;
      }
      case -291139904: {
        if(tag.equals("layout/activity_booking_list_0")) {
          return com.galmevio.pekhom.R.layout.activity_booking_list;
        }
        break;
      }
      case -149135428: {
        if(tag.equals("layout/activity_login_layout_0")) {
          return com.galmevio.pekhom.R.layout.activity_login_layout;
        }
        break;
      }
      case -1962254934: {
        if(tag.equals("layout/adapter_child_booking_room_0")) {
          return com.galmevio.pekhom.R.layout.adapter_child_booking_room;
        }
        break;
      }
      case 9729344: {
        if(tag.equals("layout/activity_new_booking_0")) {
          return com.galmevio.pekhom.R.layout.activity_new_booking;
        }
        break;
      }
      case 1147879991: {
        if(tag.equals("layout/adapter_available_room_0")) {
          return com.galmevio.pekhom.R.layout.adapter_available_room;
        }
        break;
      }
      case -678255611: {
        if(tag.equals("layout/reservation_information_0")) {
          return com.galmevio.pekhom.R.layout.reservation_information;
        }
        break;
      }
      case -1088999050: {
        if(tag.equals("layout/new_booking_customer_info_0")) {
          return com.galmevio.pekhom.R.layout.new_booking_customer_info;
        }
        break;
      }
      case 532085222: {
        if(tag.equals("layout/adapter_new_booking_room_0")) {
          return com.galmevio.pekhom.R.layout.adapter_new_booking_room;
        }
        break;
      }
      case -1393588195: {
        if(tag.equals("layout/activity_customer_details_0")) {
          return com.galmevio.pekhom.R.layout.activity_customer_details;
        }
        break;
      }
      case -1758194340: {
        if(tag.equals("layout/activity_room_status_0")) {
          return com.galmevio.pekhom.R.layout.activity_room_status;
        }
        break;
      }
    }
    return 0;
  }
  /**
   * Ids are indexes into sKeys, so bounds are checked first: id 2 returns "bookListModel", while
   * -1 or 4 returns null instead of throwing.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Holds property names in BR id order, so position 0 is "_all", matching BR._all.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[] {
      "_all"
      ,"basicResponseData"
      ,"bookListModel"
      ,"roomInfo"
    };
  }
}
