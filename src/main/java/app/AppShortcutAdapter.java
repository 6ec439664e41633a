/*
 * Lets the user pick apps for shortcuts from a RecyclerView list. Tapping a row toggles that app
 * in a map keyed by package name and shows or hides its check mark. It then writes the whole map
 * as JSON through AppConfig and reports the tap to an OnItemClickListener. addSelectedApps can
 * merge an earlier selection in before rows are bound, so check marks appear on first draw. The
 * selected flag keeps the outcome of the last toggle, and static helpers read and set it.
 */
package app;

import com.welnenix.computerclauncher.R;

import app.launcher.support.AppConfig;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppShortcutAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Source for row count and binding; rows are bound from this list.
     */
    List apps;
    List shownApps;
    private RequestOptions placeholder;
    private int halfWidth;
    private int itemWidth;
    OnItemClickListener itemClickListener = null;
    /**
     * Package name to ApplicationInfo for every checked app; it is final, so getSelectedApps hands
     * out this live map.
     */
    private final HashMap selectedApps = new HashMap();
    /**
     * True when the last tap added an app and false when it removed one; it starts false.
     */
    private boolean selected = false;
    private final PackageManager packageManager;

    public class ShortcutHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout container;
        ImageView check;
        TextView label;
        ImageView icon;

        /**
         * The root view's own click handler does nothing; bindApp attaches the real tap handling
         * to container.
         */
        public ShortcutHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.search_app_row);
            label = itemView.findViewById(R.id.app_label);
            check = itemView.findViewById(R.id.app_check);
            icon = itemView.findViewById(R.id.app_icon);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
        }
    }

    public AppShortcutAdapter(Context context, List apps) {
        super();
        this.context = context;
        this.apps = apps;
        shownApps = new ArrayList();
        // Half the screen width in pixels: a 1080 px wide display gives 540, and itemWidth becomes
        // 630.
        halfWidth = context.getResources().getDisplayMetrics().widthPixels / 2;
        itemWidth = halfWidth + 90;
        RequestOptions options = new RequestOptions();

        placeholder = options.placeholder(R.drawable.ic_placeholder);
        shownApps.addAll(apps);
        packageManager = context.getPackageManager();
    }

    public void bindApp(final ShortcutHolder holder, int position) {
        ApplicationInfo app = (ApplicationInfo) apps.get(position);
        // The label is captured at bind time and passed to the listener on each tap.
        String label = "" + app.loadLabel(packageManager);
        // Every bind installs a new listener, so a recycled holder acts on the app it now shows
        // rather than the one it showed before.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle the app in the shortcut selection and persist the whole map
                if (selectedApps.containsKey(app.packageName)) {
                    selectedApps.remove(app.packageName);
                    holder.check.setVisibility(View.INVISIBLE);
                    selected = false;
                } else {
                    selectedApps.put(app.packageName, app);
                    holder.check.setVisibility(View.VISIBLE);
                    selected = true;
                }
                // The stored key is replaced with the full map after every toggle, so storage
                // holds the whole current selection, not just the latest change.
                AppConfig.remove(context, "sAPP_SHORTCUT_ITEMS_MAP");
                AppConfig.putString(context, "sAPP_SHORTCUT_ITEMS_MAP", new Gson().toJson(selectedApps));
                Log.w("msg", "onClick: "+AppConfig.getString(context, "sAPP_SHORTCUT_ITEMS_MAP",""));
                // The tap is reported only when holder.getAdapterPosition() is below apps.size().
                if (itemClickListener != null && holder.getAdapterPosition() < apps.size()) {
                    // The position reported is the holder's adapter position at tap time, which
                    // can differ from the position it was bound with.
                    itemClickListener.onItemClick(holder.getAdapterPosition(), view, label, selected);
                }
            }
        });
        holder.label.setText(""+app.loadLabel(packageManager));
        holder.icon.setImageDrawable(app.loadIcon(packageManager));
        // Both visibilities are set on each bind because a recycled holder may still show the
        // previous app's check mark.
        if (selectedApps.containsKey(app.packageName)) {
            holder.check.setVisibility(View.VISIBLE);
        } else {
            holder.check.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public ShortcutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the parent's layout params apply to
        // the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_app_search, parent, false);
        return new ShortcutHolder(view);
    }



    static boolean isSelected(AppShortcutAdapter appShortcutAdapter) {
        return appShortcutAdapter.selected;
    }

    static HashMap getSelectedApps(AppShortcutAdapter appShortcutAdapter) {
        return appShortcutAdapter.selectedApps;
    }

    static void setSelected(AppShortcutAdapter appShortcutAdapter, boolean selected) {
        appShortcutAdapter.selected = selected;
    }

    /**
     * Entries with the same package name are overwritten; nothing is persisted or redrawn here, so
     * visible rows change only when rebound.
     */
    public void addSelectedApps(HashMap added) {
        selectedApps.putAll(added);
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Count comes from apps.
        return this.apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindApp((ShortcutHolder) holder, position);
    }

}
