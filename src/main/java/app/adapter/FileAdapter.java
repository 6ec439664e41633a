/*
 * Shows a list of File objects with name and icon, keeping the full list in allFiles and the shown
 * rows in files. FileFilter matches names case-insensitively against allFiles, swaps the result
 * into files and rebuilds the row highlights from the selected files. Selection lives in selected
 * as File objects, while checkedStates tints row positions; toggleSelection updates both and
 * redraws. getView recycles rows through FileHolder and loads Glide previews where
 * FileUtils.isPreviewable allows.
 */
package app.adapter;

import app.filebrowser.FileUtils;

import com.bumptech.glide.request.RequestOptions;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnenix.computerclauncher.LWinHomeLauncherActivity;
import com.welnenix.computerclauncher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileAdapter extends BaseAdapter {


    private LWinHomeLauncherActivity activity;
    /**
     * Rows shown, replaced by each filter result. allFiles keeps the list given to the
     * constructor.
     */
    private List files;
    private List allFiles;
    private FileFilter filter = new FileFilter();

    /**
     * Highlight flags keyed by row position in files, holding only true entries.
     */
    private SparseBooleanArray checkedStates;
    private LayoutInflater inflater;
    /**
     * Selected files. File.equals compares pathnames, so contains and indexOf match a file by its
     * path.
     */
    ArrayList selected = new ArrayList<>();

    public FileAdapter(LWinHomeLauncherActivity activity, List files) {
        this.activity = activity;
        this.files = files;
        this.allFiles = files;
        this.inflater = activity.getLayoutInflater();
        this.checkedStates = new SparseBooleanArray();
    }

    public ArrayList getSelected() {
        return selected;
    }

    /**
     * Calling filter(query) on the returned object delivers its results later through
     * publishResults.
     */
    public Filter getFilter() {
        return filter;
    }

    public int getFileCount() {
        return files.size();
    }


    public void clearSelection() {
        // Swaps in new objects, so a list returned earlier by getSelected is no longer the
        // selection.
        selected = new ArrayList<>();

        checkedStates = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    public void setChecked(int position, boolean isChecked) {
        if (isChecked) {
            // Only true flags are kept. A deleted key reads back as false.
            checkedStates.put(position, isChecked);
        } else {
            checkedStates.delete(position);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (files == null) {
            return 0;
        }

        return files.size();
    }

    @Override
    public Object getItem(int position) {
        if (files == null) {
            return null;
        }
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View currentView, ViewGroup parent) {
        // Reuses currentView when one is given, taking its views from the holder in its tag
        // instead of looking them up again. Name, icon and background are all set below, so a
        // recycled row shows this position's data.
        View view = currentView;
        FileHolder holder;


        if (view == null) {
            view = inflater.inflate(R.layout.item_file_detail, parent, false);
            holder = new FileHolder();

            holder.name = (TextView) view.findViewById(R.id.txtName);
            holder.path = (TextView) view.findViewById(R.id.txtPath);
            holder.icon = (ImageView) view.findViewById(R.id.imgIcon);

            view.setTag(holder);
        } else {
            holder = (FileHolder) view.getTag();
        }

        holder.name.setText(((File) files.get(position)).getName());


        // isPreviewable chooses between a Glide image load with a placeholder and a static icon
        // from FileUtils.
        if (FileUtils.isPreviewable(((File) files.get(position)).getAbsoluteFile())) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_round_mp3_app_24);
            com.bumptech.glide.Glide.with(activity).load(((File) files.get(position)).getAbsoluteFile()).apply(options).into(holder.icon);
        } else {
            holder.icon.setImageDrawable(FileUtils.getFileIcon(activity, ((File) files.get(position)).getAbsoluteFile()));
        }


        int color = Color.TRANSPARENT;

        if (checkedStates.get(position)) {
            // Alpha 0x1A (26 of 255, about 10%), a fainter tint than the 0x33 used by AppAdapter.
            color = Color.parseColor("#1A66A7E8");
        }

        view.setBackgroundColor(color);

        return view;
    }

    public class FileFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // constraint must not be null. An empty query keeps every file, since any name
            // contains "".
            String query = constraint.toString().toLowerCase();
            String childString;
            FilterResults filterResults = new FilterResults();

            // Searches allFiles, so a later, wider query restores files hidden by an earlier one.
            List items = allFiles;
            int count = items.size();
            ArrayList modList = new ArrayList(count);

            for (int i = 0; i < count; i++) {
                File file = (File) items.get(i);

                childString = file.getName().toLowerCase();

                if (childString.contains(query)) {
                    modList.add(file);
                }
            }

            filterResults.values = modList;
            filterResults.count = modList.size();

            return filterResults;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {

            // Called on the UI thread once performFiltering has finished.
            files = (ArrayList) results.values;
            // The highlights follow the selected files to their new rows
            checkedStates = new SparseBooleanArray();
            for (int i = 0; i < files.size(); i++) {
                if (selected.contains(files.get(i))) {
                    checkedStates.put(i, true);
                }
            }
            notifyDataSetChanged();
        }
    }


    public static class FileHolder {
        public TextView name;
        public ImageView icon;
        public TextView path;
    }

    // Adds the file to the selection or removes it, then flips its highlight
    public void toggleSelection(int index) {
        // Position refers to the shown list, so after filtering the same index can name a
        // different file.
        File file = (File) getItem(index);
        int idx = selected.indexOf(file);
        if (idx == -1) {
            selected.add(file);
        } else {
            selected.remove(selected.indexOf(file));
        }

        // Inverts the flag currently stored at this row; setChecked stores it and redraws.
        setChecked(index, !checkedStates.get(index));
    }

}
