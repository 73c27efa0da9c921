/*
 * Shows contest-course run records in a RecyclerView, with a header row before them and a footer
 * row after them that share one layout and bind no data. getItemCount and getItemViewType add
 * those two rows around the record list, so adapter position p maps to list index p - 1, both when
 * a row is bound and when a click is passed to the listener. Each record row shows the day of
 * month and weekday, the total time, distance and pace in the unit chosen by preference, and icons
 * for the data source, upload state, abort status and whether the run started today. The list and
 * context come only from the constructor.
 */
package com.pridavia.daegu.ui.contestcourse.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.data.local.room.entity.ContestCourseHistory;
import com.pridavia.daegu.data.model.DataType;
import com.pridavia.daegu.data.model.RunningStatus;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.DataUtils;
import com.pridavia.daegu.utils.DateUtils;

import java.util.List;

import javax.annotation.Nonnull;

public class ContestCourseHistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; header and
     * footer inflate the same layout but get distinct holder classes so that onBindViewHolder can
     * tell them apart with instanceof.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;

    /**
     * The constructor stores the caller's list itself, so later changes to it show only after the
     * adapter is notified; while it is null, getItemCount returns 0 and not even the header or
     * footer is shown.
     */
    private List<ContestCourseHistory> itemsList = null;

    @Nonnull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@Nonnull ViewGroup parent, int viewType) {
        LayoutInflater mLayoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Any view type other than header or footer falls through to the record row layout.
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contest_course_history_header_footer, parent, false);
            return new HeaderViewHolder(v);
        } else if (viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contest_course_history_header_footer, parent, false);
            return new FooterViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contest_course_history, parent, false);
            return new ItemViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@Nonnull RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows have nothing to bind, so only record rows go past this check.
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof FooterViewHolder) {

        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Minus one skips the header row: adapter position 1 reads list index 0, and position
            // 3 reads index 2.
            ContestCourseHistory data = itemsList.get(itemViewHolder.getAdapterPosition()-1);
            AppData mApplication = ((AppData) itemViewHolder.itemView.getContext().getApplicationContext());
            // Read on every bind, so a units change shows as rows rebind; 0 selects kilometres on
            // the next lines, and any other value selects miles.
            final int _units = mApplication.pref.getInt("PREF_KEY_RUNSETTINGS_UNITS", 0);

            itemViewHolder.tv_day.setText(DateUtils.timestampToFormatString(data.fstarttime, "d"));
            itemViewHolder.tv_day_text.setText(DateUtils.eee(data.fstarttime));

            String time = DataUtils.toTimeFormat(data.ftottime);
            // ftotdist is stored as text and parsed as a float for all three values; a non-numeric
            // string throws NumberFormatException during binding.
            String dist = (_units == 0) ? DataUtils.meterToKm(Float.parseFloat(data.ftotdist)) : DataUtils.meterToMile(Float.parseFloat(data.ftotdist));
            String pace = DataUtils.calculateAvgPace(_units, data.ftottime, Float.parseFloat(data.ftotdist));
            itemViewHolder.tv_description.setText(time + "   " + dist + "   " + pace);

            // The title's left margin follows the watch icon: the 16 dimension when the icon is
            // hidden for app-recorded runs and the 4 dimension beside it otherwise; the dimension
            // is read from the constructor context.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) itemViewHolder.tv_title.getLayoutParams();
            if (data.fdatatype == DataType.APP.getValue()) {
                itemViewHolder.imv_watch_icon.setVisibility(View.GONE);
                int leftValue = (int) (context.getResources().getDimension(R.dimen.cc_title_left_16));
                params.leftMargin = leftValue;
                itemViewHolder.tv_title.setLayoutParams(params);
            } else {
                itemViewHolder.imv_watch_icon.setVisibility(View.VISIBLE);
                int leftValue = (int) (context.getResources().getDimension(R.dimen.cc_title_left_4));
                params.leftMargin = leftValue;
                itemViewHolder.tv_title.setLayoutParams(params);
            }

            // The three icon checks run in order and a later match replaces the image. For
            // example, a run with fsvruptime and ferrcode both set and status ABORT_SPEED ends
            // with the red no-signal icon. Only this first check hides the icon, which recycled
            // holders need.
            if (!data.fsvruptime.equals("")) {
                itemViewHolder.imv_info_icon.setVisibility(View.VISIBLE);
                itemViewHolder.imv_info_icon.setImageResource(R.drawable.ic_upload_24dp_blue);
            } else {
                itemViewHolder.imv_info_icon.setVisibility(View.GONE);
            }

            if (!data.fsvruptime.equals("") && !data.ferrcode.equals("")) {
                itemViewHolder.imv_info_icon.setVisibility(View.VISIBLE);
                itemViewHolder.imv_info_icon.setImageResource(R.drawable.ic_cannot_upload_24dp);
            }

            if (data.fstatus == RunningStatus.ABORT_SPEED.getValue() || data.fstatus == RunningStatus.ABORT_EXPIRATION_DATE.getValue() || data.fstatus == RunningStatus.ABORT_MOCK.getValue()) {
                itemViewHolder.imv_info_icon.setVisibility(View.VISIBLE);
                itemViewHolder.imv_info_icon.setImageResource(R.drawable.ic_no_signal_24dp_red);
            }

            // Both timestamps are formatted as yyyyMMdd strings, so the badge shows when the run
            // started on today's calendar date, whatever the time of day.
            if (DateUtils.timestampToFormatString(System.currentTimeMillis(), "yyyyMMdd").equals(DateUtils.timestampToFormatString(data.fstarttime, "yyyyMMdd")))
                itemViewHolder.imv_new_icon.setVisibility(View.VISIBLE);
            else
                itemViewHolder.imv_new_icon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Two extra rows for header and footer: 3 records give 5 rows, with the footer at position
        // 4.
        return itemsList != null ? itemsList.size() + 2 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and size + 1 the footer; this is only reached with a non-null
        // list, because a null list gives a count of 0.
        if (position == 0)
            return TYPE_HEADER;
        else if (position == itemsList.size() + 1)
            return TYPE_FOOTER;
        else
            return TYPE_ITEM;
    }

    /**
     * Receives the clicked view and the list index, already shifted past the header.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Inner, not static, so its click handler can reach the adapter's mListener.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        protected TextView tv_day, tv_day_text, tv_title, tv_description;
        protected ImageView imv_watch_icon, imv_info_icon, imv_new_icon;

        public ItemViewHolder(View v) {
            super(v);

            tv_day = (TextView) v.findViewById(R.id.tv_cc_day);
            tv_day_text = (TextView) v.findViewById(R.id.tv_cc_day_text);
            tv_title = (TextView) v.findViewById(R.id.tv_cc_title);
            tv_description = (TextView) v.findViewById(R.id.tv_cc_description);

            imv_watch_icon = (ImageView) v.findViewById(R.id.imv_cc_watch_icon);
            imv_info_icon = (ImageView) v.findViewById(R.id.imv_cc_info_icon);
            imv_new_icon = (ImageView) v.findViewById(R.id.imv_cc_new_icon);

            // Positions are shifted by one because of the header row
            itemView.setOnClickListener((View view) -> {
                // getAdapterPosition returns NO_POSITION while the row is being removed or not yet
                // laid out, and such clicks are dropped.
                final int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // mListener is called without a null check, so setOnItemClickListener must be
                    // called before any record row can be clicked.
                    mListener.onItemClick(view, position - 1);
                }
            });
        }
    }

    /**
     * The header and footer holders keep no view references; their classes only mark the row kind
     * for onBindViewHolder.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(View v) {
            super(v);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View v) {
            super(v);
        }
    }

    private Context context;

    /**
     * The context is used only for dimension lookups when binding; the list becomes itemsList.
     */
    public ContestCourseHistoryListAdapter(Context context, List<ContestCourseHistory> arrayList) {
        this.context = context;
        this.itemsList = arrayList;
    }
}
