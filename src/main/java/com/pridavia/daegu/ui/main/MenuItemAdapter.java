/*
 * Shows the slide-menu entries of the main screen and routes a tap on one to its destination. Each
 * row binds a MenuItem's hidden id, name, icon and a "new" badge. A tap closes the MainActivity
 * drawer and sets its fromSlideMenu flag. It then matches the row's id text and does one of three
 * things: opens an external page with ACTION_VIEW, swaps the main screen's fragment through
 * onFragmentChanged, or returns home and starts a separate activity for result. The adapter shares
 * the activity reference and the application-wide AppData with every row holder.
 */
package com.pridavia.daegu.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.MenuItem;
import com.pridavia.daegu.ui.appointedcourse.list.AppointedCourseListActivity;
import com.pridavia.daegu.ui.event.EventFragment;
import com.pridavia.daegu.ui.freecourse.FreeCourseSetActivity;
import com.pridavia.daegu.ui.pedometer.MissionPedometerActivity;
import com.pridavia.daegu.ui.webview.ApplyFragment;
import com.pridavia.daegu.ui.webview.BoardWebViewFragment;
import com.pridavia.daegu.ui.webview.SimpleWebViewFragment;
import com.pridavia.daegu.ui.webview.WebViewFragment;
import com.pridavia.daegu.utils.AppData;

import java.util.ArrayList;

/**
 * The items list is held by reference, so a caller that changes it must notify the adapter itself.
 */
public class MenuItemAdapter extends RecyclerView.Adapter<MenuItemAdapter.MenuItemRowHolder> {
    private ArrayList<MenuItem> itemsList;
    private MainActivity activity;
    private AppData mAppData;

    public MenuItemAdapter(MainActivity activity, ArrayList<MenuItem> itemsList) {
        this.activity = activity;
        this.itemsList = itemsList;
        // The application object must be an AppData instance, or this cast throws
        // ClassCastException when the adapter is built.
        mAppData = (AppData)activity.getApplicationContext();
    }

    @Override
    public MenuItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated with a null parent, so the row root's XML layout attributes are not
        // resolved against the RecyclerView.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.menu_item, null);
        MenuItemRowHolder mh = new MenuItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(MenuItemRowHolder holder, int i) {
        MenuItem menuitem = itemsList.get(i);
        // The click handler later reads this text to choose a destination, so a recycled holder
        // always routes by the item it currently shows.
        holder.menuId.setText(menuitem.getMenuId());
        holder.menuName.setText(menuitem.getMenuName());
        holder.menuIcon.setImageResource(menuitem.getResId());
        // Both branches set the visibility, because a recycled holder may still show the badge
        // from the previous item bound to it.
        if(menuitem.isNew()) {
            holder.newIcon.setVisibility(View.VISIBLE);
        } else {
            holder.newIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Non-static inner class, so its click handler can reach the adapter's activity and mAppData.
     */
    public class MenuItemRowHolder extends RecyclerView.ViewHolder {
        protected TextView menuId;
        protected TextView menuName;
        protected ImageView menuIcon;
        protected ImageView newIcon;

        public MenuItemRowHolder(final View view) {
            super(view);
            menuId = (TextView) view.findViewById(R.id.menu_id_text);
            menuName = (TextView) view.findViewById(R.id.menu_name_text);
            menuIcon = (ImageView) view.findViewById(R.id.menu_icon);
            newIcon =  (ImageView) view.findViewById(R.id.new_icon);

            // The listener is attached once, when the holder is created, and reads menuId at click
            // time rather than capturing an item.
            view.setOnClickListener((v) -> {
                // The drawer is closed and fromSlideMenu set before matching, so an id with no
                // case below still does both of these and nothing else.
                activity.mDrawerLayout.close();
                activity.fromSlideMenu = true;
                // The hidden menu id text decides which screen or external page is opened
                switch (menuId.getText().toString()) {
                    // These cases leave the app and let the system pick a handler for the URI, so
                    // nothing in MainActivity changes besides the drawer and flag.
                    case "tourism":
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tour.daegu.go.kr/index.do?menu_id=00002911")));
                        break;

                    case "accommodation":
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tour.daegu.go.kr/index.do?menu_id=00002945")));
                        break;

                    case "food":
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://tour.daegu.go.kr/index.do?menu_id=00002948")));
                        break;

                    case "outline":
                        // Each fragment case passes a number, a tag (often empty), a new fragment
                        // and a title, which is empty except for "contest"; the fragment is built
                        // anew on every tap.
                        activity.onFragmentChanged(24, "", SimpleWebViewFragment.newInstance("/home/guide/outline/pageView.ubs"), "");
                        break;

                    case "notice":
                        // The board and general web view fragments receive the activity; the
                        // simple web view fragment is given only a path.
                        activity.onFragmentChanged(21, "notice", BoardWebViewFragment.newInstance("/home/community/noticecommunity/boardList.ubs?fboardcd=notice", activity), "");
                        break;

                    case "event":
                        activity.onFragmentChanged(23, "", BoardWebViewFragment.newInstance("/home/community/event/list.ubs", activity), "");
                        break;

                    case "hall":
                        activity.onFragmentChanged(11, "hall", WebViewFragment.newInstance("/home/mypage/halloffame/list.ubs", activity), "");
                        break;

                    case "meeting":
                        activity.onFragmentChanged(50, "", WebViewFragment.newInstance("/home/mypage/meeting/list.ubs", activity), "");
                        break;

                    case "club":
                        activity.onFragmentChanged(9, "", WebViewFragment.newInstance("/home/mypage/club/list.ubs", activity), "");
                        break;

                    case "chkin":
                        // "chkin" and "mission" load the same path with the same number and differ
                        // only in the tag passed.
                        activity.onFragmentChanged(3, "chkin", WebViewFragment.newInstance("/home/mypage/mission/list.ubs", activity), "");
                        break;

                    case "mynotice":
                        activity.onFragmentChanged(5, "mynotice", BoardWebViewFragment.newInstance("/home/mypagecommunity/mynotice/boardList.ubs?fboardcd=mynotice", activity), "");
                        break;

                    case "community":
                        activity.onFragmentChanged(12, "", BoardWebViewFragment.newInstance("/home/mypagecommunity/mycommunity/boardList.ubs?fboardcd=mycommunity", activity), "");
                        break;

                    case "friend":
                        activity.onFragmentChanged(1, "friend", WebViewFragment.newInstance("/home/mypage/friend/list.ubs", activity), "");
                        break;

                    case "achiev":
                        activity.onFragmentChanged(6, "achiev", WebViewFragment.newInstance("/home/mypage/achiev/list.ubs", activity), "");
                        break;

                    case "message":
                        activity.onFragmentChanged(10, "message", WebViewFragment.newInstance("/home/mypage/message/messageRoomList.ubs", activity), "");
                        break;

                    case "collection":
                        activity.onFragmentChanged(7, "", WebViewFragment.newInstance("/home/mypage/collect/fixRaceList.ubs", activity), "");
                        break;

                    case "ranking":
                        activity.onFragmentChanged(8, "", WebViewFragment.newInstance("/home/mypage/rankingpoint/list.ubs", activity), "");
                        break;

                    case "mission":
                        activity.onFragmentChanged(3, "mission", WebViewFragment.newInstance("/home/mypage/mission/list.ubs", activity), "");
                        break;

                    case "contest":
                        // The title is read from a string resource through the application context
                        // instead of being left empty.
                        activity.onFragmentChanged(60, "contest", EventFragment.newInstance(), mAppData.getString(R.string.untact_marathon_text));
                        break;

                    case "free_run":
                        // The main screen returns home first, then the course setup opens with a
                        // fade; its result, under request code 1, goes back to MainActivity.
                        activity.goHome();
                        activity.startActivityForResult(new Intent(activity, FreeCourseSetActivity.class), 1);
                        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        break;

                    case "appointed_course":
                        activity.goHome();
                        activity.startActivityForResult(new Intent(activity, AppointedCourseListActivity.class), 1);
                        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                        break;

                    case "mission_pedometer":
                        activity.goHome();
                        // Request code 193 sets this result apart from the two course screens,
                        // which both use 1.
                        activity.startActivityForResult(new Intent(activity, MissionPedometerActivity.class), 193);
                        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        break;

                    case "transport":
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.daegu.go.kr/tra/index.do")));
                        break;

                    case "rule_and_regulations":
                        activity.onFragmentChanged(13, "", SimpleWebViewFragment.newInstance("/home/guide/contestnotes/pageView.ubs"), "");
                        break;

                    case "gift":
                        activity.onFragmentChanged(14, "", SimpleWebViewFragment.newInstance("/home/guide/gift/pageView.ubs"), "");
                        break;

                    case "program_book":
                        activity.onFragmentChanged(15, "", SimpleWebViewFragment.newInstance("/home/guide/paper/pageView.ubs"), "");
                        break;

                    case "certificate_of_record":
                        // A missing user id falls back to an empty string, so the query then
                        // carries an empty fregid value.
                        String userId = mAppData.pref.getString("PREF_KEY_USER_ID", "");
                        activity.onFragmentChanged(16, "", SimpleWebViewFragment.newInstance("/home/recordcert/list.ubs?recordCert.fregid=" + userId), "");
                        break;

                    case "inquiry_records"  :
                        activity.onFragmentChanged(17, "", SimpleWebViewFragment.newInstance("/home/record/search/search.ubs"), "");
                        break;

                    case "race_result"  :
                        activity.onFragmentChanged(18, "", SimpleWebViewFragment.newInstance("/home/record/result/pageView.ubs"), "");
                        break;

                    case "confirm_and_refund"   :
                        activity.onFragmentChanged(20, "", WebViewFragment.newInstance("/home/entry/identify/list.ubs", activity), "");
                        break;

                    case "apply"    :
                        // The apply screen is built only from the activity, with no path.
                        activity.onFragmentChanged(19, "", ApplyFragment.newInstance(activity), "");
                        break;

                    case "course_map"   :
                        activity.onFragmentChanged(22, "", SimpleWebViewFragment.newInstance("/home/eventhall/course/pageView.ubs"), "");
                        break;
                }
            });
        }
    }
}
