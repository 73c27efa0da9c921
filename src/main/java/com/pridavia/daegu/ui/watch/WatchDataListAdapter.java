/*
 * Binds a list of WatchItem workouts to RecyclerView rows: each row shows a watch brand title, the
 * start day and weekday, elapsed time and distance, a "new" icon for workouts started today, and a
 * get button for items not yet stored. The units preference is read from AppData on every bind.
 * Tapping get passes the item and its current position to WatchDataListActivity.tappedBtnGet, so
 * the activity decides what fetching means.
 */
package com.pridavia.daegu.ui.watch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.WatchItem;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.DataUtils;
import com.pridavia.daegu.utils.DateUtils;

import java.util.List;

public class WatchDataListAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * getItemViewType gives non-item types only to position 0 and position size+1, but
     * onCreateViewHolder builds the same row holder for every type.
     */
    private final int TYPE_HEADER =0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    private Context context;
    private List<WatchItem> watchDataList = null;
    private int unit;
    /**
     * mAppData and unit are refreshed on each bind, so a change to the units preference shows on
     * rows bound after it.
     */
    private AppData mAppData;
    private WatchDataListActivity activity;

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        protected TextView tv_day;
        protected TextView tv_ee;
        protected TextView title;
        protected TextView description;
        protected Button btn_get;
        protected ImageView imv_new_icon, imv_send;

        public ItemViewHolder(View view) {
            super(view);
            tv_day = (TextView) view.findViewById(R.id.tv_watch_day);
            tv_ee = (TextView) view.findViewById(R.id.tv_watch_day_text);
            title = (TextView) view.findViewById(R.id.tv_watch_title);
            description = (TextView) view.findViewById(R.id.tv_watch_description);
            btn_get = (Button)view.findViewById(R.id.btn_get);
            imv_new_icon = (ImageView)view.findViewById(R.id.imv_watch_new_icon);
        }
    }

    public WatchDataListAdapter(WatchDataListActivity activity, Context context, List<WatchItem> watchDataList){
        this.activity = activity;
        this.context = context;
        this.watchDataList = watchDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = (LayoutInflater)viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The row is inflated with attachToRoot false because RecyclerView adds the view to the
        // parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_watch_data_list,viewGroup,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        ItemViewHolder holder = (ItemViewHolder)viewholder;
        // The item is looked up by the holder's current adapter position rather than by the
        // position argument.
        WatchItem item = watchDataList.get(holder.getAdapterPosition());

        mAppData = (AppData) holder.itemView.getContext().getApplicationContext();
        unit = mAppData.pref.getInt("PREF_KEY_RUNSETTINGS_UNITS", 0);

        // Types 1 to 3 each pick a title string; any other value leaves the title text as it is.
        if(item.fwatchtype == 1){
            holder.title.setText(context.getResources().getString(R.string.smartwatch_garmin));
        }else if(item.fwatchtype == 2){
            holder.title.setText(context.getResources().getString(R.string.smartwatch_Suunto));
        }else if(item.fwatchtype == 3){
            holder.title.setText(context.getResources().getString(R.string.smartwatch_galaxy));
        }

        String time = DataUtils.toTimeFormat(item.ftotaltime);  //운동 경과시간
        // Unit 0 means metric: the distance goes through meterToKm with the suffix km, and any
        // other value uses meterToMile and mi. The description is the elapsed time, two spaces,
        // then the distance and its unit with no space between them.
        String dis = unit == 0 ? DataUtils.meterToKm(item.ftotaldistance) : DataUtils.meterToMile(item.ftotaldistance);
        String disText = unit == 0 ? "km" : "mi";
        holder.tv_day.setText(DateUtils.timestampToFormatString( item.fstarttime,"d"));    //운동일시
        holder.tv_ee.setText(DateUtils.eee(item.fstarttime));
        holder.description.setText(time+"  "+dis+disText);

        // Both timestamps are formatted as yyyyMMdd and compared as strings, so the icon shows for
        // any workout started on today's date, whatever the hour.
        if(DateUtils.timestampToFormatString(System.currentTimeMillis(), "yyyyMMdd").equals(DateUtils.timestampToFormatString(item.fstarttime, "yyyyMMdd"))){
            holder.imv_new_icon.setVisibility(View.VISIBLE);
        }else{
            holder.imv_new_icon.setVisibility(View.GONE);
        }
        // The get button is offered only for items whose isInDB flag is false.
        if(item.isInDB){
            holder.btn_get.setVisibility(View.GONE);
        }else{
            holder.btn_get.setVisibility(View.VISIBLE);
        }

        holder.btn_get.setOnClickListener(view -> {
            // The position is read at tap time, not bind time, so the activity receives the row's
            // index at that moment.
            activity.tappedBtnGet(item, holder.getAdapterPosition());
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return watchDataList == null ? 0 : watchDataList.size();
    }


    @Override
    public int getItemViewType(int position) {
        if(position==0){
            return TYPE_HEADER;
        }else if(position==watchDataList.size()+1){
            return TYPE_FOOTER;
        }else{
            return TYPE_ITEM;
        }
    }

}
