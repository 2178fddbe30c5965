/*
 * Connects layout resources to their binding classes and maps numeric ids to names, keeping no
 * mutable state. A view tag of the form "layout/<name>_0" goes into getLayoutId, which returns
 * that layout's resource id or 0. That id, or any layout id a caller already holds, goes into
 * getDataBinder, which calls the matching binding class's static bind method. convertBrIdToString
 * is separate: it turns an integer id into a name by indexing a fixed string table. Adding a
 * layout means adding a case to both switches together, or a tag will resolve to an id that cannot
 * be bound, or an id will have no tag.
 */
package android.databinding;

import android.view.View;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.databinding.ActivityPersonalBuyMemberDetailsBinding;
import com.telredor.qinssmey.databinding.ActivityPersonalInfomationBinding;
import com.telredor.qinssmey.databinding.ActivityPersonalMallDetailBinding;
import com.telredor.qinssmey.databinding.ActivityPersonalSellBinding;
import com.telredor.qinssmey.databinding.ActivityPersonalSureOrderBinding;
import com.telredor.qinssmey.databinding.HomePageClubItemBinding;
import com.telredor.qinssmey.databinding.HomePageDeviceDetailsItemBinding;
import com.telredor.qinssmey.databinding.HomePageHealthinformationHotFragmentItemBinding;
import com.telredor.qinssmey.databinding.HomePageInformationDetailsItemsBinding;
import com.telredor.qinssmey.databinding.HomePageProgrammeItemBinding;
import com.telredor.qinssmey.databinding.HomePageStoreEvaluationItemBinding;
import com.telredor.qinssmey.databinding.HomepageBeauticianFragmentItemBinding;
import com.telredor.qinssmey.databinding.ItemFragmentCommuntiyBinding;
import com.telredor.qinssmey.databinding.ItemFragmentCommuntiyFocusBinding;
import com.telredor.qinssmey.databinding.ItemFragmentCommuntiyNewBinding;
import com.telredor.qinssmey.databinding.ItemQueryAllPinglunBinding;
import com.telredor.qinssmey.databinding.PersonalAdressItemBinding;
import com.telredor.qinssmey.databinding.PersonalMallRvItemBinding;
import com.telredor.qinssmey.databinding.PersonalMoneyRecyclerItemBinding;
import com.telredor.qinssmey.databinding.PersonalMyCollectStoreItemBinding;
import com.telredor.qinssmey.databinding.PersonalMySubscribeItemBinding;
import com.telredor.qinssmey.databinding.PersonalMyteamRvItemBinding;
import com.telredor.qinssmey.databinding.PersonalMyteamSearchRecyclerItemBinding;
import com.telredor.qinssmey.databinding.PersonalOrderRecyclerItemBinding;
import com.telredor.qinssmey.databinding.PersonalSellMoneyRecyclerItemBinding;
import com.telredor.qinssmey.databinding.PersonalSellMyteamRvItemBinding;
import com.telredor.qinssmey.databinding.PersonalSellMyteamSearchRecyclerItemBinding;
import com.telredor.qinssmey.databinding.PersonalSellOrderRecyclerItemBinding;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 15;
  public DataBinderMapper() {
  }
  /**
   * Dispatches on the layout id and hands the view and bindingComponent, unchanged, to that
   * layout's bind method. For example, R.layout.home_page_club_item leads to
   * HomePageClubItemBinding.bind(view, bindingComponent). An id with no case falls through to the
   * null below, and so does 0, which getLayoutId returns for an unknown tag. Each case returns at
   * once, so no case falls into the next.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Case labels must be compile-time constants, so every R.layout field used here is a final
    // constant. Two layouts sharing one value would stop this switch from compiling.
    switch(layoutId) {
                case  R.layout.activity_personal_buy_member_details:
                    return ActivityPersonalBuyMemberDetailsBinding.bind(view, bindingComponent);
                case  R.layout.activity_personal_infomation:
                    return ActivityPersonalInfomationBinding.bind(view, bindingComponent);
                case  R.layout.activity_personal_mall_detail:
                    return ActivityPersonalMallDetailBinding.bind(view, bindingComponent);
                case  R.layout.activity_personal_sell:
                    return ActivityPersonalSellBinding.bind(view, bindingComponent);
                case  R.layout.activity_personal_sure_order:
                    return ActivityPersonalSureOrderBinding.bind(view, bindingComponent);
                case  R.layout.home_page_club_item:
                    return HomePageClubItemBinding.bind(view, bindingComponent);
                case  R.layout.home_page_device_details_item:
                    return HomePageDeviceDetailsItemBinding.bind(view, bindingComponent);
                case  R.layout.home_page_healthinformation_hot_fragment_item:
                    return HomePageHealthinformationHotFragmentItemBinding.bind(view, bindingComponent);
                case  R.layout.home_page_information_details_items:
                    return HomePageInformationDetailsItemsBinding.bind(view, bindingComponent);
                case  R.layout.home_page_programme_item:
                    return HomePageProgrammeItemBinding.bind(view, bindingComponent);
                case  R.layout.home_page_store_evaluation_item:
                    return HomePageStoreEvaluationItemBinding.bind(view, bindingComponent);
                case  R.layout.homepage_beautician_fragment_item:
                    return HomepageBeauticianFragmentItemBinding.bind(view, bindingComponent);
                case  R.layout.item_fragment_communtiy:
                    return ItemFragmentCommuntiyBinding.bind(view, bindingComponent);
                case  R.layout.item_fragment_communtiy_focus:
                    return ItemFragmentCommuntiyFocusBinding.bind(view, bindingComponent);
                case  R.layout.item_fragment_communtiy_new:
                    return ItemFragmentCommuntiyNewBinding.bind(view, bindingComponent);
                case  R.layout.item_query_all_pinglun:
                    return ItemQueryAllPinglunBinding.bind(view, bindingComponent);
                case  R.layout.personal_adress_item:
                    return PersonalAdressItemBinding.bind(view, bindingComponent);
                case  R.layout.personal_mall_rv_item:
                    return PersonalMallRvItemBinding.bind(view, bindingComponent);
                case  R.layout.personal_money_recycler_item:
                    return PersonalMoneyRecyclerItemBinding.bind(view, bindingComponent);
                case  R.layout.personal_my_collect_store_item:
                    return PersonalMyCollectStoreItemBinding.bind(view, bindingComponent);
                case  R.layout.personal_my_subscribe_item:
                    return PersonalMySubscribeItemBinding.bind(view, bindingComponent);
                case  R.layout.personal_myteam_rv_item:
                    return PersonalMyteamRvItemBinding.bind(view, bindingComponent);
                case  R.layout.personal_myteam_search_recycler_item:
                    return PersonalMyteamSearchRecyclerItemBinding.bind(view, bindingComponent);
                case  R.layout.personal_order_recycler_item:
                    return PersonalOrderRecyclerItemBinding.bind(view, bindingComponent);
                case  R.layout.personal_sell_money_recycler_item:
                    return PersonalSellMoneyRecyclerItemBinding.bind(view, bindingComponent);
                case  R.layout.personal_sell_myteam_rv_item:
                    return PersonalSellMyteamRvItemBinding.bind(view, bindingComponent);
                case  R.layout.personal_sell_myteam_search_recycler_item:
                    return PersonalSellMyteamSearchRecyclerItemBinding.bind(view, bindingComponent);
                case  R.layout.personal_sell_order_recycler_item:
                    return PersonalSellOrderRecyclerItemBinding.bind(view, bindingComponent);
        }
    // Null means this mapper has no binding for the id, so callers must check for it before using
    // the result.
    return null;
  }
  /**
   * The overload for several root views returns null for every layoutId. None of the layouts
   * handled above is bound through a view array here.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    return null;
  }
  /**
   * Resolves a tag string to a layout id in two steps: hash the tag and pick a case, then confirm
   * with a full string comparison. Null is rejected before hashing, because calling hashCode on
   * null would throw. Only the "_0" form of each tag is listed, so "layout/home_page_club_item_1"
   * finds no matching text and yields 0.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // String.hashCode is defined by the Java language spec from the characters alone, so the same
    // tag gives the same value on every run and device. That is what lets fixed case constants
    // stand in for the tags.
    final int code = tag.hashCode();
    switch(code) {
        // Different strings can share a hash code, so the equals check is what actually decides
        // the match. A tag that only collides with this hash breaks out here instead of returning
        // the wrong layout.
        case 1125011984: {
            if(tag.equals("layout/personal_my_collect_store_item_0")) {
                    return R.layout.personal_my_collect_store_item;
            }
            // Break leaves the switch without a match and ends at the return 0 at the bottom of
            // the method.
            break;
        }
        // Same pattern as above: a hash case confirmed by equals, then break when the text
        // differs.
        case -2003539820: {
            if(tag.equals("layout/home_page_store_evaluation_item_0")) {
                    return R.layout.home_page_store_evaluation_item;
            }
            break;
        }
        case -1294940312: {
            if(tag.equals("layout/item_fragment_communtiy_0")) {
                    return R.layout.item_fragment_communtiy;
            }
            break;
        }
        case 1962186265: {
            if(tag.equals("layout/activity_personal_mall_detail_0")) {
                    return R.layout.activity_personal_mall_detail;
            }
            break;
        }
        case 268914400: {
            if(tag.equals("layout/personal_sell_order_recycler_item_0")) {
                    return R.layout.personal_sell_order_recycler_item;
            }
            break;
        }
        case 1667279580: {
            if(tag.equals("layout/home_page_programme_item_0")) {
                    return R.layout.home_page_programme_item;
            }
            break;
        }
        case 365788434: {
            if(tag.equals("layout/personal_my_subscribe_item_0")) {
                    return R.layout.personal_my_subscribe_item;
            }
            break;
        }
        case 1225351839: {
            if(tag.equals("layout/homepage_beautician_fragment_item_0")) {
                    return R.layout.homepage_beautician_fragment_item;
            }
            break;
        }
        case -299983693: {
            if(tag.equals("layout/personal_adress_item_0")) {
                    return R.layout.personal_adress_item;
            }
            break;
        }
        case 900858697: {
            if(tag.equals("layout/activity_personal_sure_order_0")) {
                    return R.layout.activity_personal_sure_order;
            }
            break;
        }
        case -1387772125: {
            if(tag.equals("layout/personal_myteam_rv_item_0")) {
                    return R.layout.personal_myteam_rv_item;
            }
            break;
        }
        case -1331414472: {
            if(tag.equals("layout/home_page_club_item_0")) {
                    return R.layout.home_page_club_item;
            }
            break;
        }
        case 1145602492: {
            if(tag.equals("layout/personal_sell_myteam_rv_item_0")) {
                    return R.layout.personal_sell_myteam_rv_item;
            }
            break;
        }
        case -580711269: {
            if(tag.equals("layout/activity_personal_buy_member_details_0")) {
                    return R.layout.activity_personal_buy_member_details;
            }
            break;
        }
        case 216954862: {
            if(tag.equals("layout/personal_mall_rv_item_0")) {
                    return R.layout.personal_mall_rv_item;
            }
            break;
        }
        case 1746271861: {
            if(tag.equals("layout/home_page_device_details_item_0")) {
                    return R.layout.home_page_device_details_item;
            }
            break;
        }
        case -506408952: {
            if(tag.equals("layout/item_query_all_pinglun_0")) {
                    return R.layout.item_query_all_pinglun;
            }
            break;
        }
        case 1222496729: {
            if(tag.equals("layout/personal_order_recycler_item_0")) {
                    return R.layout.personal_order_recycler_item;
            }
            break;
        }
        case -1240250549: {
            if(tag.equals("layout/personal_money_recycler_item_0")) {
                    return R.layout.personal_money_recycler_item;
            }
            break;
        }
        case -1321200777: {
            if(tag.equals("layout/activity_personal_sell_0")) {
                    return R.layout.activity_personal_sell;
            }
            break;
        }
        case -55565332: {
            if(tag.equals("layout/home_page_information_details_items_0")) {
                    return R.layout.home_page_information_details_items;
            }
            break;
        }
        case -932693879: {
            if(tag.equals("layout/item_fragment_communtiy_new_0")) {
                    return R.layout.item_fragment_communtiy_new;
            }
            break;
        }
        // Changing a layout name means changing both the tag literal and this case constant, which
        // must equal the new literal's hashCode. A stale constant makes the tag unreachable, and
        // it then resolves to 0.
        case 2128775741: {
            if(tag.equals("layout/home_page_healthinformation_hot_fragment_item_0")) {
                    return R.layout.home_page_healthinformation_hot_fragment_item;
            }
            break;
        }
        case -492854999: {
            if(tag.equals("layout/personal_myteam_search_recycler_item_0")) {
                    return R.layout.personal_myteam_search_recycler_item;
            }
            break;
        }
        case 2101134418: {
            if(tag.equals("layout/personal_sell_money_recycler_item_0")) {
                    return R.layout.personal_sell_money_recycler_item;
            }
            break;
        }
        case -81163013: {
            if(tag.equals("layout/activity_personal_infomation_0")) {
                    return R.layout.activity_personal_infomation;
            }
            break;
        }
        case -1207171135: {
            if(tag.equals("layout/item_fragment_communtiy_focus_0")) {
                    return R.layout.item_fragment_communtiy_focus;
            }
            break;
        }
        case -388290768: {
            if(tag.equals("layout/personal_sell_myteam_search_recycler_item_0")) {
                    return R.layout.personal_sell_myteam_search_recycler_item;
            }
            break;
        }
    }
    // Zero is the not-found result, shared by a null tag, an unknown hash and a hash collision.
    // Callers cannot tell these cases apart.
    return 0;
  }
  /**
   * Returns the name stored at position id in the lookup table. Id 0 gives "_all", 1 gives
   * "acBean", and 25, the last of the 26 entries, gives "vipBean". Ids -1 or 26 and above return
   * null instead of throwing.
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked before indexing, because a negative id or one past the end would
    // otherwise raise ArrayIndexOutOfBoundsException. The upper bound is read from the array
    // itself, so it follows the table if entries are added.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The array slot is returned directly, so the result is one of the literal names in the table.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Nested holder for the name table. By Java's class-initialization rules, the array is built
   * only on the first access to InnerBrLookup, which is the first in-range check in
   * convertBrIdToString. The JVM also makes that one-time initialization visible to all threads.
   */
  private static class InnerBrLookup {
    /**
     * A name's array position is its id, so the order is the contract. The entries run in
     * character-code order with "_all" at index 0; for example "storeEvaluationList" comes before
     * "storebean" because 'E' sorts before 'b'. Inserting or removing a name shifts every later
     * index, so a stored id would then map to a different name.
     */
    static String[] sKeys = new String[]{
            "_all"
            ,"acBean"
            ,"addressBean"
            ,"artBean"
            ,"artBeanfocus"
            ,"beauticianList"
            ,"clubBeanList"
            ,"defaultAddressBean"
            ,"deviceDetailsList"
            ,"informationBeanList"
            ,"mallBean"
            ,"mallDetailBean"
            ,"moneybean"
            ,"ninePicBean"
            ,"orderbean"
            ,"personalInfoBean"
            ,"programmeBeanList"
            ,"searchteammembersbean"
            ,"sellpersonalBean"
            ,"storeEvaluationList"
            ,"storebean"
            ,"subscribeBean"
            ,"sureProBean"
            ,"teammembersbean"
            ,"vipAddressBean"
            ,"vipBean"};
  }
}
