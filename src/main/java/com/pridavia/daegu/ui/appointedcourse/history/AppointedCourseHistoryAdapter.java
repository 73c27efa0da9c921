/*
 * Shows a list of AppointedHistoryData records as rows with the distance run, the course distance,
 * the total time, the start date, the title, the address and a rounded thumbnail.
 * onCreateViewHolder inflates the row layout. ViewHolder looks up the row's views once and keeps
 * the distance view's original text colors. onBindViewHolder fills those views from the record at
 * each position. A row shows its date only when its start time differs from the row before it, so
 * rows with the same date are grouped under one date. setOnItemClickListener must be called before
 * any row is clicked, because the click handler calls the stored listener directly.
 */
package com.pridavia.daegu.ui.appointedcourse.history;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.AppointedHistoryData;
import com.pridavia.daegu.utils.DataUtils;
import com.pridavia.daegu.utils.DateUtils;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

public class AppointedCourseHistoryAdapter extends RecyclerView.Adapter<AppointedCourseHistoryAdapter.ViewHolder> {
    /**
     * The list is used by reference, so changes the caller makes to it appear after a notify call;
     * getItemCount treats a null list as empty.
     */
    private List<AppointedHistoryData> itemsList = null;
    private Context context;
    /**
     * apHistoryData, date, txtdistance and imgUri are scratch fields that each bind overwrites, so
     * they only hold values from the last row bound.
     */
    AppointedHistoryData apHistoryData;
    Date date;
    String txtdistance;
    Uri imgUri;

    public AppointedCourseHistoryAdapter(Context context, List<AppointedHistoryData> itemsList) {
        this.context = context;
        this.itemsList = itemsList;
    }

    @Nonnull
    @Override
    public ViewHolder onCreateViewHolder(@Nonnull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_appoint_history_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // ftotdist and fgoaldist are strings parsed as floats and divided by 1000 before
        // formatting, so "2500" becomes 2.5. A string that is not a number throws
        // NumberFormatException.
        apHistoryData = itemsList.get(position);

        //달린 거리 (km)
        txtdistance = DataUtils.decimalModule(context,false, Float.parseFloat(apHistoryData.ftotdist)/1000, false);
        holder.tv_distance.setText(txtdistance);

        //전체 코스 거리 (km)
        txtdistance = DataUtils.decimalModule(context,true, Float.parseFloat(apHistoryData.fgoaldist)/1000, true);
        holder.tv_full_distance.setText(txtdistance);

        // 총 시간
        holder.tv_total_time.setText(DataUtils.toTimeFormat(apHistoryData.ftottime));

        // 지정코스 날짜 (년,월,일)
        date = new Date(apHistoryData.fstarttime.longValue());
        // fstarttime is read as epoch milliseconds through Date(long).
        holder.tv_date.setText(DateUtils.dateForBirthday(context, date));

        //리스트 구분 날짜 같을 때, 텍스트 숨기기 (연,월,일) - 날짜 텍스트 (앞에 리스트와 비교)
        if(position > 0) {
           // Rows are recycled, so both branches set the visibility explicitly. Otherwise a reused
           // row would keep a hidden or shown date from an earlier position.
           if( !apHistoryData.getStarttime().equals(itemsList.get(position-1).getStarttime()) ){
               holder.tv_date.setVisibility(View.VISIBLE);
           } else {
               holder.tv_date.setVisibility(View.GONE);
           }
        }else{
            // The first row has no row before it to compare with, so it always shows its date.
            if(position == 0){holder.tv_date.setVisibility(View.VISIBLE);}
        }

        //코스 완주 여부 (1은 완주) - 거리 텍스트 색
        if(apHistoryData.fsuccess==1){
            // fsuccess equal to 1 highlights the distance. Any other value restores the colors
            // saved when the holder was created, which clears a highlight left by a recycled row.
            holder.tv_distance.setTextColor(ContextCompat.getColor(context,R.color.appointed_start_button_color));
        } else {
            holder.tv_distance.setTextColor(holder.defaultDistanceColors);
        }

        //이미지
        imgUri = Uri.parse("https://app-server.example/files/" + apHistoryData.frouteimgpath + "/" + apHistoryData.frouteimg);

        //타이틀
        holder.tv_title.setText(apHistoryData.froutenm);

        //위치
        holder.tv_loc.setText(apHistoryData.faddress);

        //이미지 콜백
        Glide.with(holder.itemView.getContext())
                .load(imgUri)
                .error(R.drawable.ic_list_no_image_thumbnail)
                .listener(new RequestListener<Drawable>() {
                    // Returning false from both callbacks lets Glide do its default handling: it
                    // shows the error drawable on failure and places the image into locationimg on
                    // success.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(25)))
                .into(holder.locationimg);
    }

    @Override
    public int getItemCount() {
        // Returns 0 rather than throwing when no list was given.
        return (itemsList != null ? itemsList.size() : 0);
    }


    /* 아이템 뷰를 저장하는 뷰홀더 클래스.*/
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected ConstraintLayout holder;
        protected ImageView locationimg;
        protected TextView tv_title;
        protected TextView tv_loc;
        protected TextView tv_distance;
        protected TextView tv_full_distance;
        protected TextView tv_total_time;
        protected TextView tv_date;
        /**
         * Captured from the freshly inflated layout before any bind changes the text color, so it
         * holds the layout's own colors.
         */
        private ColorStateList defaultDistanceColors;

        public ViewHolder(View itemView) {
            super(itemView);
            holder = itemView.findViewById(R.id.holder);
            locationimg = itemView.findViewById(R.id.locationimg);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_loc = itemView.findViewById(R.id.tv_loc);
            tv_distance = itemView.findViewById(R.id.tv_distance);
            tv_full_distance = itemView.findViewById(R.id.tv_full_distance);
            tv_total_time = itemView.findViewById(R.id.tv_total_time);
            tv_date = itemView.findViewById(R.id.tv_date);
            defaultDistanceColors = tv_distance.getTextColors();

            // getAdapterPosition returns NO_POSITION while the item is being removed or the data
            // is being refreshed. Such clicks are dropped so that no stale index reaches the
            // listener.
            itemView.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(v , pos);
                }
            });
        }
    }

    /**
     * Receives the clicked row view and its current adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /* 외부에서 아이템 클릭시 이벤트 처리를 하기 위해서 리스너를 설정하는 메소드 */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    // 리스너 객체 참조를 저장하는 변수
    private OnItemClickListener mListener;
}
