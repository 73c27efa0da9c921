package com.pridavia.daegu.ui.freecourse.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.DataType;
import com.pridavia.daegu.data.model.FreeCourseHistoryData;
import com.pridavia.daegu.utils.DataUtils;
import com.pridavia.daegu.utils.DateUtils;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Rows use the item_appoint_history_list layout. Each shows distance, an optional goal distance,
 * total time, date, a title and image, and upload and watch icons.
 */
public class FreeCourseHistoryListAdapter extends RecyclerView.Adapter<FreeCourseHistoryListAdapter.ViewHolder> {

    private Context context;
    private List<FreeCourseHistoryData> itemsList = null;

    /**
     * The list is held as given, not copied. Changes made to it later appear only after the caller
     * notifies the adapter. A null list gives zero rows.
     */
    public FreeCourseHistoryListAdapter(Context context, List<FreeCourseHistoryData> itemsList) {
        super();
        this.context = context;
        this.itemsList = itemsList;
    }

    FreeCourseHistoryData freeCourseHistoryData;
    String txtKind, txtdistance;
    Date date;
    Uri imgUri;

    // Create new views (invoked by the layout manager)
    @Nonnull
    @Override
    public FreeCourseHistoryListAdapter.ViewHolder onCreateViewHolder(@Nonnull ViewGroup viewGroup, int viewType) {
        // create a new view
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_appoint_history_list, viewGroup, false);
        com.pridavia.daegu.ui.freecourse.list.FreeCourseHistoryListAdapter.ViewHolder vh = new com.pridavia.daegu.ui.freecourse.list.FreeCourseHistoryListAdapter.ViewHolder(view);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@Nonnull FreeCourseHistoryListAdapter.ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        freeCourseHistoryData = itemsList.get(position);

        //거리
        txtdistance = DataUtils.decimalModule(context, false, Float.parseFloat(freeCourseHistoryData.ftotdist) /1000, true);
        // ftotdist is parsed as a float and divided by 1000, so "5230" gives 5.23. An empty or
        // non-numeric value makes parseFloat throw NumberFormatException.
        holder.tv_distance.setText(txtdistance);

        //목표거리
        if (!(freeCourseHistoryData.fgoaldist.equals("0.0") || freeCourseHistoryData.fgoaldist.equals("0")))
        {
            // The goal is hidden only for the exact strings "0" and "0.0". Other zero spellings
            // such as "0.00" still show as a goal.
            txtdistance = DataUtils.decimalModule(context, true, Float.parseFloat(freeCourseHistoryData.fgoaldist) /1000, true);
            holder.tv_full_distance.setText(txtdistance);
            holder.tv_full_distance.setVisibility(View.VISIBLE);
        } else
            holder.tv_full_distance.setVisibility(View.GONE);

        //시간
        holder.tv_total_time.setText(DataUtils.toTimeFormat(freeCourseHistoryData.ftottime));

        // date;
        date = new Date(freeCourseHistoryData.fstarttime);
        holder.tv_date.setText(DateUtils.dateForBirthday(context, date));

        // Show the date for the first item and whenever it differs from the previous item
        if (position > 0) {
            if (!freeCourseHistoryData.getStarttime().equals(itemsList.get(position - 1).getStarttime()))
                holder.tv_date.setVisibility(View.VISIBLE);

        } else if (position == 0)
            holder.tv_date.setVisibility(View.VISIBLE);

        // Only fsuccess == 1 changes the distance colour. Other values restore the layout's
        // original text colour.
        if(freeCourseHistoryData.fsuccess == 1)
            holder.tv_distance.setTextColor(ContextCompat.getColor(context, R.color.appointed_start_button_color));
        else
            holder.tv_distance.setTextColor(holder.distanceColors);

        // The URL is built for every row, but it is loaded only when the row has a meet.
        imgUri = Uri.parse("https://marathon.example/files/" + freeCourseHistoryData.froadimgpath + "/" + freeCourseHistoryData.froadimg);
        // A nonzero fmeetidx shows the title, location and remote course image. Zero shows the
        // free-running title and the placeholder image.
        if (freeCourseHistoryData.fmeetidx != 0) {


            holder.tv_title.setText(freeCourseHistoryData.ftitle);
            holder.tv_loc.setText(freeCourseHistoryData.fmeetloc);


            // A failed load shows the same placeholder used for rows without a meet.
            // RoundedCorners(25) rounds the corners by 25 pixels.
            Glide.with(holder.itemView.getContext())
                    .load(imgUri)
                    .error(R.drawable.ic_history_noimg)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(25)))
                    .into(holder.locationimg);
        } else {
            Glide.with(holder.itemView.getContext()).clear(holder.locationimg);
            holder.locationimg.setImageResource(R.drawable.ic_history_noimg);
            holder.tv_title.setText(R.string.free_running);
            holder.tv_loc.setText("");
        }

        //업로드 여부 true
        if (!freeCourseHistoryData.fsvruptime.equals(""))
            holder.imv_upload_icon.setVisibility(View.VISIBLE);
        else
            holder.imv_upload_icon.setVisibility(View.GONE);

        //디바이스 연동, 0 : 폰에서만, 1 : 워치
        if (freeCourseHistoryData.fdatatype == DataType.APP.getValue())
            holder.imv_watch_icon.setVisibility(View.GONE);
        else
            holder.imv_watch_icon.setVisibility(View.VISIBLE);

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // A null list is treated as empty, so binding is never called on it.
        return itemsList != null ? itemsList.size() : 0;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected ConstraintLayout holder;
        protected ImageView locationimg;
        protected TextView tv_title;
        protected TextView tv_loc;
        protected TextView tv_distance;
        protected TextView tv_full_distance;
        protected TextView tv_total_time;
        protected ImageView imv_upload_icon;
        protected ImageView imv_watch_icon;
        protected TextView tv_date;
        protected ColorStateList distanceColors;


        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public ViewHolder(View view) {
            super(view);

            holder = view.findViewById(R.id.holder);
            locationimg = view.findViewById(R.id.locationimg);
            tv_title = view.findViewById(R.id.tv_title);
            tv_loc = view.findViewById(R.id.tv_loc);
            tv_distance = view.findViewById(R.id.tv_distance);
            distanceColors = tv_distance.getTextColors();
            tv_full_distance = view.findViewById(R.id.tv_full_distance);
            tv_total_time = view.findViewById(R.id.tv_total_time);

            imv_upload_icon = view.findViewById(R.id.imv_ac_fc_upload);
            imv_watch_icon = view.findViewById(R.id.imv_watch_icon);
            tv_date = view.findViewById(R.id.tv_date);


            // Define click listener for the ViewHolder's View
            itemView.setOnClickListener(view1 -> {
                int pos = getAdapterPosition();
                // Check if an item was deleted, but the user clicked it before the UI removed it
                if (pos != RecyclerView.NO_POSITION) {
                    // setOnItemClickListener must be called before the first click. Otherwise
                    // mListener is null here.
                    mListener.onItemClick(view1, pos);
                }
            });
        }
    }

    /**
     * Holders read this field at click time, so a listener set after rows are bound still takes
     * effect.
     */
    private FreeCourseHistoryListAdapter.OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(FreeCourseHistoryListAdapter.OnItemClickListener mListener) {
        this.mListener = mListener;
    }


}
