/*
 * Backs a launcher list or grid with AppInfo entries, keeping the full list in items and the rows
 * on screen in filteredList. AppFilter narrows items by a case-insensitive name match and swaps
 * the result into filteredList, as updateList does with a list the caller supplies. Selection is
 * held twice: selected lists the chosen AppInfo objects, while checkedStates marks row positions
 * to tint. checkSelectedRows rebuilds the flags from the selection whenever the shown list
 * changes. getView builds each row from one of eight layouts picked by viewType, reading each
 * item's path, name and count.
 */
package app.adapter;

import app.filebrowser.FileUtils;
import app.model.AppInfo;

import com.bumptech.glide.request.RequestOptions;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnenix.computerclauncher.LWinHomeLauncherActivity;
import com.welnenix.computerclauncher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's ViewHolder check, which flags getView inflating a row on each call without
 * reusing currentView.
 */
@SuppressLint("ViewHolder")
public class AppAdapter extends BaseAdapter {


    /**
     * Supplies the layout inflater and is the context that Glide and FileUtils load icons against.
     */
    private LWinHomeLauncherActivity activity;

    private LayoutInflater inflater;

    /**
     * Full, unfiltered list of AppInfo. Every filter pass searches this list, so a query is never
     * applied to an already narrowed result.
     */
    private List items;
    /**
     * Rows currently shown. It starts as the same list object as items and is replaced, not
     * edited, by filtering or updateList. Null makes getCount return 0 and getItem return null.
     */
    private List filteredList = null;
    /**
     * Highlight flags are keyed by row position, not by item. Filtering and updateList set them
     * anew from the selection for the rows then shown.
     */
    private SparseBooleanArray checkedStates;
    /**
     * Chosen AppInfo objects, matched by equals. getSelected hands out this live list, and changes
     * made through it do not refresh checkedStates.
     */
    ArrayList selected = new ArrayList<>();

    /**
     * Reads items from the enclosing adapter and writes its result into filteredList.
     */
    private AppFilter filter = new AppFilter();


    /**
     * items and filteredList start as one shared list, so every item is shown and no row is
     * highlighted.
     */
    public AppAdapter(LWinHomeLauncherActivity activity, List items) {
        this.activity = activity;
        this.items = items;
        this.filteredList = items;
        this.inflater = activity.getLayoutInflater();
        this.checkedStates = new SparseBooleanArray();
    }


    // Selects which item layout getView inflates (1 to 8)
    private  int viewType=5;
    /**
     * Views found in the single-label layouts used by cases 1, 2, 3, 4 and 7.
     */
    static class AppHolder {
        ImageView icon;
        TextView label;
    }
    /**
     * Views found in the detail layouts used by cases 5, 6 and 8. checkBox is looked up only in
     * case 5.
     */
    static class DetailHolder {
        ImageView icon;
        TextView name;
        TextView info;
        TextView count;
        CheckBox checkBox;
    }

    /**
     * Returns the live list, not a copy. clearSelection swaps in a new list, so a reference taken
     * earlier keeps the old contents.
     */
    public ArrayList getSelected() {
        return selected;
    }

    public int getSelectedCount() {
        return selected.size();
    }

    /**
     * Only the shown list is replaced; the next filter pass still searches items. The selection
     * is kept, and the highlights follow its items to their new rows.
     */
    public void updateList(List filteredList) {
        this.filteredList = filteredList;
        // Runs before the notify so that the redrawn rows read flags computed for their new
        // positions.
        checkSelectedRows();
        super.notifyDataSetChanged();
    }

    // Flags the rows now shown whose items are selected
    private void checkSelectedRows() {
        // A fresh array drops flags left at old positions. For example, with X selected and shown
        // rows [Y, X], only position 1 is flagged.
        checkedStates = new SparseBooleanArray();
        for (int i = 0; i < getCount(); i++) {
            if (selected.contains(getItem(i))) {
                checkedStates.put(i, true);
            }
        }
    }


    /**
     * Replaces both the selection and the flags and redraws, so every row returns to a transparent
     * background.
     */
    public void clearSelection() {
        selected = new ArrayList<>();

        checkedStates = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    /**
     * Only true flags are stored. Unchecking deletes the key, and SparseBooleanArray.get returns
     * false for an absent key. Every call redraws the whole list.
     */
    public void setChecked(int position, boolean isChecked) {
        if (isChecked) {
            checkedStates.put(position, isChecked);
        } else {
            checkedStates.delete(position);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (filteredList == null) {
            return 0;
        }
        return filteredList.size();
    }

    @Override
    public Object getItem(int position) {
        if (filteredList == null) {
            return null;
        }
        return filteredList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the shown list, so the same item gets a different id after
        // filtering.
        return position;
    }


    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View currentView, ViewGroup parent) {
        // A new row is inflated on every call, and currentView is not reused. If viewType is
        // outside 1 to 8, no case matches and null is returned.
        View view = null;

        switch (viewType) {
            case 1: {
                view = inflater.inflate(R.layout.item_detail_app, parent, false);
                AppHolder holder = new AppHolder();
                holder.icon = (ImageView) view.findViewById(R.id.icon);
                holder.label = (TextView) view.findViewById(R.id.label);
                view.setTag(holder);
                // Each element is cast to AppInfo, so the list must hold only AppInfo.
                AppInfo info = (AppInfo) this.filteredList.get(position);
                // For previewable paths, Glide loads the image and shows the placeholder drawable
                // until it arrives. Other paths get a static icon from FileUtils.
                if (FileUtils.isPreviewable(info.getPath())) {
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_round_mp3_app_24);
                    com.bumptech.glide.Glide.with(activity).load(info.getPath()).apply(options).into(holder.icon);
                } else {
                    holder.icon.setImageDrawable(FileUtils.getFileIcon(activity, info.getPath()));
                }

                holder.label.setText(info.getName());

                int color = Color.TRANSPARENT;
                if (checkedStates.get(position)) {
                    // parseColor reads #AARRGGBB here: alpha 0x33 (51 of 255, about 20%) over the
                    // blue 66A7E8.
                    color = Color.parseColor("#3366A7E8");
                }
                view.setBackgroundColor(color);
                break;
            }
            case 2: {
                view = inflater.inflate(R.layout.item_detail_app_list, parent, false);
                AppHolder holder = new AppHolder();
                holder.icon = (ImageView) view.findViewById(R.id.icon);
                holder.label = (TextView) view.findViewById(R.id.label);
                view.setTag(holder);
                AppInfo info = (AppInfo) this.filteredList.get(position);
                if (FileUtils.isPreviewable(info.getPath())) {
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_round_mp3_app_24);
                    com.bumptech.glide.Glide.with(activity).load(info.getPath()).apply(options).into(holder.icon);

                } else {
                    holder.icon.setImageDrawable(FileUtils.getFileIcon(activity,info.getPath()));
                }

                holder.label.setText(info.getName());

                int color = Color.TRANSPARENT;

                if (checkedStates.get(position)) {
                    color = Color.parseColor("#3366A7E8");
                }
                view.setBackgroundColor(color);
                break;
            }
            case 3: {
                view = inflater.inflate(R.layout.item_detail_app_list_search, parent, false);
                AppHolder holder = new AppHolder();
                holder.icon = (ImageView) view.findViewById(R.id.icon);
                holder.label = (TextView) view.findViewById(R.id.label);
                view.setTag(holder);
                AppInfo info = (AppInfo) this.filteredList.get(position);
                if (FileUtils.isPreviewable(info.getPath())) {
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_round_mp3_app_24);
                    com.bumptech.glide.Glide.with(activity).load(info.getPath()).apply(options).into(holder.icon);
                } else {
                    holder.icon.setImageDrawable(FileUtils.getFileIcon(activity, info.getPath()));
                }

                holder.label.setText(info.getName());

                int color = Color.TRANSPARENT;
                if (checkedStates.get(position)) {
                    color = Color.parseColor("#3366A7E8");
                }
                view.setBackgroundColor(color);
                break;
            }
            case 4: {
                view = inflater.inflate(R.layout.item_detail_app_list_search_1, parent, false);
                AppHolder holder = new AppHolder();
                holder.icon = (ImageView) view.findViewById(R.id.icon);
                holder.label = (TextView) view.findViewById(R.id.label);
                view.setTag(holder);
                AppInfo info = (AppInfo) this.filteredList.get(position);

                // This layout always takes its icon from FileUtils.getIcon, with no Glide preview.
                holder.icon.setImageDrawable(FileUtils.getIcon(this.activity, info.getPath()));
                holder.label.setText(info.getName());
                int color = Color.TRANSPARENT;
                if (this.checkedStates.get(position)) {
                    color = Color.parseColor("#3366A7E8");
                }
                view.setBackgroundColor(color);
                break;
            }
            case 5: {
                // Default layout, since viewType starts at 5.
                view = inflater.inflate(R.layout.item_detail_app_grid, parent, false);
                DetailHolder holder = new DetailHolder();
                holder.icon = (ImageView) view.findViewById(R.id.detail_icon);
                holder.name = (TextView) view.findViewById(R.id.detail_name);
                holder.info = (TextView) view.findViewById(R.id.detail_info);
                holder.count = (TextView) view.findViewById(R.id.detail_count);
                holder.checkBox = view.findViewById(R.id.box);
                view.setTag(holder);
                int color = Color.TRANSPARENT;

                if (checkedStates.get(position)) {
                    color = Color.parseColor("#3366A7E8");
                }
                view.setBackgroundColor(color);
                AppInfo info = (AppInfo) this.filteredList.get(position);

                holder.icon.setImageDrawable(FileUtils.getIcon(this.activity, info.getPath()));
                holder.name.setText(info.getName());
                // Appending an empty string turns the count into a String before it reaches
                // setText.
                holder.count.setText(info.getCount() + "");
                view.setBackgroundColor(checkedStates.get(position) ? Color.parseColor("#3366A7E8") : Color.TRANSPARENT);

                break;
            }
            case 6: {
                view = inflater.inflate(R.layout.item_detail_app_grid1, parent, false);
                DetailHolder holder = new DetailHolder();
                holder.icon = (ImageView) view.findViewById(R.id.detail_icon);
                holder.name = (TextView) view.findViewById(R.id.detail_name);
                holder.info = (TextView) view.findViewById(R.id.detail_info);
                holder.count = (TextView) view.findViewById(R.id.detail_count);
                view.setTag(holder);

                AppInfo info = (AppInfo) this.filteredList.get(position);

                holder.icon.setImageDrawable(FileUtils.getIcon(this.activity, info.getPath()));
                holder.name.setText(info.getName());
                holder.count.setText(info.getCount() + "");
                // The secondary line of text comes from FileUtils.getInfoText for this item.
                String text = FileUtils.getInfoText(info, this.activity);
                holder.info.setText(text);

                int color = Color.TRANSPARENT;
                if (checkedStates.get(position)) {
                    color = Color.parseColor("#3366A7E8");
                }
                view.setBackgroundColor(color);
                break;
            }
            case 7: {
                view = inflater.inflate(R.layout.item_detail_app_grid_search, parent, false);
                AppHolder holder = new AppHolder();
                holder.icon = (ImageView) view.findViewById(R.id.icon);
                holder.label = (TextView) view.findViewById(R.id.label);
                view.setTag(holder);
                AppInfo info = (AppInfo) this.filteredList.get(position);

                if (FileUtils.isPreviewable(info.getPath())) {
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_round_mp3_app_24);
                    com.bumptech.glide.Glide.with(activity).load(info.getPath()).apply(options).into(holder.icon);
                } else {
                    holder.icon.setImageDrawable(FileUtils.getFileIcon(activity, info.getPath()));
                }
                holder.label.setText(info.getName());

                int color = Color.TRANSPARENT;
                if (checkedStates.get(position)) {
                    color = Color.parseColor("#3366A7E8");
                }
                view.setBackgroundColor(color);
                break;
            }

            case 8: {
                view = inflater.inflate(R.layout.item_detail_app_grid_1, parent, false);
                DetailHolder holder = new DetailHolder();
                holder.icon = (ImageView) view.findViewById(R.id.detail_icon);
                holder.name = (TextView) view.findViewById(R.id.detail_name);
                holder.info = (TextView) view.findViewById(R.id.detail_info);
                holder.count = (TextView) view.findViewById(R.id.detail_count);
                view.setTag(holder);
                AppInfo info = (AppInfo) this.filteredList.get(position);

                holder.icon.setImageDrawable(FileUtils.getIcon(this.activity, info.getPath()));
                holder.name.setText(info.getName());
                holder.count.setText(info.getCount() + "");
                String text = FileUtils.getInfoText(info, this.activity);
                holder.info.setText(text);
                int color = Color.TRANSPARENT;
                if (checkedStates.get(position)) {
                    color = Color.parseColor("#3366A7E8");
                }
                view.setBackgroundColor(color);
                break;
            }
        }
        return view;
    }


    public class AppFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // constraint must not be null, since toString is called on it. An empty query matches
            // every name, because any string contains "". For example, "Ma" becomes "ma" and keeps
            // "Maps".
            String query = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();
            // Searches the full items list, not filteredList, so widening the query brings back
            // rows that were hidden earlier.
            List items = AppAdapter.this.items;
            int count = items.size();
            // Capacity is set to the size of items, so the list never grows even when every item
            // matches.
            ArrayList filterList = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                if (((AppInfo) items.get(i)).getName().toLowerCase().contains(query)) {
                    filterList.add((AppInfo) items.get(i));
                }
            }

            results.values = filterList;
            results.count = filterList.size();
            return results;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Called on the UI thread after performFiltering. The shown list is swapped first,
            // then the flags are re-derived from the selection, then the list is redrawn, so rows
            // never read flags for old positions.
            filteredList = (ArrayList) results.values;
            checkSelectedRows();
            notifyDataSetChanged();
        }

    }

    public void setViewType(int viewType) {
        // Takes effect only when getView next runs. No notify is issued here.
        this.viewType = viewType;
    }

    // Adds the item to the selection or removes it, then flips its highlight
    public void toggleSelection(int index) {
        AppInfo appInfo = (AppInfo) getItem(index);
        // indexOf matches by equals, and -1 means the item is not selected yet.
        int idx = selected.indexOf(appInfo);
        if (idx == -1) {
            selected.add(appInfo);
        } else {
            // Passes an index, so the int overload of List.remove runs rather than remove(Object).
            selected.remove(selected.indexOf(appInfo));
        }

        // Inverts the flag currently stored at this row; setChecked then stores it and redraws.
        setChecked(index, !checkedStates.get(index));
    }
}
