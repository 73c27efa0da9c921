/*
 * Lays out menu sections in a RecyclerView. Each row shows a header title, a subtitle bubble that
 * is hidden when the subtitle is empty, and a nested four-column grid filled by a new
 * MenuItemAdapter for that section's items.
 */
package com.pridavia.daegu.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.MenuHeader;
import com.pridavia.daegu.data.model.MenuItem;

import java.util.ArrayList;

public class MenuHeaderAdapter extends RecyclerView.Adapter<MenuHeaderAdapter.HeaderRowHolder> {

  private ArrayList<MenuHeader> dataList;
  private Context mContext;
  private MainActivity activity;
  /**
   * Replaced on every bind, so it holds the item adapter of the row bound most recently.
   */
  public MenuItemAdapter itemListDataAdapter;

  public MenuHeaderAdapter(Context context, ArrayList<MenuHeader> dataList, MainActivity activity) {
    this.dataList = dataList;
    this.mContext = context;
    this.activity = activity;
  }

  @NonNull
  @Override
  public HeaderRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_header, parent, false);
    return new HeaderRowHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull HeaderRowHolder holder, int position) {
    String headerName = dataList.get(position).getHeaderName();
    String subTitle = dataList.get(position).getSubTitle();
    ArrayList<MenuItem> items_temp = dataList.get(position).getItems();
    holder.headerName.setText(headerName);
    // The subtitle must not be null; an empty string hides the bubble.
    if (subTitle.equals("")) {
      holder.bubbleView.setVisibility(View.GONE);
    } else {
      holder.bubbleView.setVisibility(View.VISIBLE);
      holder.subTitle.setText(subTitle);
    }

    itemListDataAdapter = new MenuItemAdapter(activity, items_temp);
    float dpi = mContext.getResources().getDisplayMetrics().density;
    GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 4);

    holder.menuList.setLayoutManager(mLayoutManager);
    // Holders are recycled, so the decoration is added only on a RecyclerView's first bind; adding
    // it on every bind would stack the spacing.
    if (holder.menuList.getItemDecorationCount() == 0) {
      holder.menuList.addItemDecoration(new MenuItemDecoration(4, 2, true));
    }
    holder.menuList.setHasFixedSize(true);
    holder.menuList.setAdapter(itemListDataAdapter);
    holder.menuList.setNestedScrollingEnabled(false);
  }

  @Override
  public int getItemCount() {
    // A null list shows no rows.
    return (null != dataList ? dataList.size() : 0);
  }

  public static class HeaderRowHolder extends RecyclerView.ViewHolder {
    protected TextView headerName;
    protected ConstraintLayout bubbleView;
    protected TextView subTitle;
    protected RecyclerView menuList;

    public HeaderRowHolder(View view) {
      super(view);
      this.headerName = (TextView) view.findViewById(R.id.header_text);
      this.bubbleView = (ConstraintLayout) view.findViewById(R.id.view_bubble);
      this.subTitle = (TextView) view.findViewById(R.id.tv_sub_title);
      this.menuList = (RecyclerView) view.findViewById(R.id.menuList);
    }
  }


}
