/*
 * Shows a list of routes as cards with a rounded thumbnail, a formatted distance, an address,
 * mission and landmark badges and download icons. onCreateViewHolder inflates each card and binds
 * its views once in ViewHolder. onBindViewHolder then fills the card from the Route at that
 * position and checks the external cache for the route's JSON file. Card clicks go to the listener
 * set with setOnItemClickListener, which is read only at click time, so it can be set after the
 * holders exist.
 */
package com.pridavia.daegu.ui.appointedcourse.list;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.Route;
import com.pridavia.daegu.utils.DataUtils;
import com.pridavia.daegu.utils.FileUtil;

import java.util.List;

import javax.annotation.Nonnull;

public class AppointedCourseListAdapter extends RecyclerView.Adapter<AppointedCourseListAdapter.ViewHolder> {

    private List<Route> itemsList = null;
    private Context context;

    /**
     * Keeps the given list as is, so later changes to it show up only after the caller notifies
     * the adapter.
     */
    public AppointedCourseListAdapter(Context context, List<Route> itemsList){
        this.context = context;
        this.itemsList = itemsList;

    }


    @Nonnull
    @Override
    public ViewHolder onCreateViewHolder(@Nonnull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.item_appoint_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@Nonnull ViewHolder holder, int position) {
        // The thumbnail URL is the fixed files base plus the image path, a slash and the image
        // name, read from the same Route as the other fields.
        String urlPath = "https://course-server.example/files/"+itemsList.get(position).getFrouteimgpath()+"/"+itemsList.get(position).getFrouteimg();
        // The raw distance string is parsed and divided by 1000 before formatting, so "2500"
        // becomes 2.5f; a string that is not a number makes parseFloat throw
        // NumberFormatException.
        float fdis = Float.parseFloat(itemsList.get(position).getFroutedistance()) / 1000;

        String distance = DataUtils.decimalModule(context, false, fdis, true);

        holder.tv_course_title.setText(itemsList.get(position).getFroutenm());
        holder.tv_distance.setText(distance);
        holder.tv_loc.setText(itemsList.get(position).getFaddress());

        // Hide the download icons once the route file is already cached
        boolean hide =new FileUtil().isExistFile(context.getExternalCacheDir()+"/route/", "route_"+itemsList.get(position).getFidx()+".json");

        // Both icons are set in both branches because holders are recycled, and a card would
        // otherwise keep the visibility left by the route it showed before.
        if(hide){
            holder.downloadImg.setVisibility(View.GONE);
            holder.downloadImg2.setVisibility(View.GONE);
        }else {
            holder.downloadImg.setVisibility(View.VISIBLE);
            holder.downloadImg2.setVisibility(View.VISIBLE);
        }

        // An image is requested only when the file name is non-empty; an empty name skips the URL
        // built above.
        if(!itemsList.get(position).getFrouteimg().equals("")){
            Glide.with(holder.itemView.getContext())
                    .load(Uri.parse(urlPath))
                    .timeout(10000)
                    .error(R.drawable.ic_list_no_image_thumbnail)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(25)))
                    .into(holder.locationimg);
        }else {
            // Clearing cancels any Glide request still pending for this recycled view, so a late
            // load cannot replace the placeholder with another route's image.
            Glide.with(holder.itemView.getContext()).clear(holder.locationimg);
            holder.locationimg.setImageResource(R.drawable.ic_list_no_image_thumbnail);
        }
        // Only the exact string "0" hides the mission badge; any other value shows it.
        if(itemsList.get(position).fmission.equals("0")){
            holder.mission_badge.setVisibility(View.GONE);
        }else {
            holder.mission_badge.setVisibility(View.VISIBLE);
        }

        // The landmark badge shows whenever the landmark count is non-zero.
        if(itemsList.get(position).landCnt==0){
            holder.landmark_badge.setVisibility(View.GONE);
        }else {
            holder.landmark_badge.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {

        // A null list is treated as empty.
        return itemsList != null? itemsList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        protected ImageView locationimg;

        protected TextView tv_course_title, tv_distance, tv_loc;

        protected ImageView downloadImg, downloadImg2, mission_badge, landmark_badge;

        public ViewHolder(View itemView) {
            super(itemView);
            locationimg = itemView.findViewById(R.id.locationimg);
            tv_course_title = itemView.findViewById(R.id.tv_course_title);
            tv_loc = itemView.findViewById(R.id.tv_loc);
            tv_distance = itemView.findViewById(R.id.tv_distance);
            downloadImg = itemView.findViewById(R.id.downloadImg);
            downloadImg2 = itemView.findViewById(R.id.downloadImg2);
            mission_badge = itemView.findViewById(R.id.imv_mission_badge);
            landmark_badge = itemView.findViewById(R.id.imv_landmark_badge);
            itemView.setOnClickListener(view -> {
                // The position is read at click time, so a click during a layout change that has
                // no position yet is ignored.
                int pos = getAdapterPosition();

                if(pos != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(view,pos);
                }
            });
        }
    }
    public interface OnItemClickListener
    {
        void onItemClick(View view, int pos) ;
    }

    private AppointedCourseListAdapter.OnItemClickListener mListener = null;
    public void setOnItemClickListener(AppointedCourseListAdapter.OnItemClickListener listener)
    {
        this.mListener = listener ;
    }
}
