package app;

import com.welnenix.computerclauncher.R;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * ArrayAdapter that shows apps in the order given, with no sorting. allItems is a copy taken at
 * construction.
 */
public class AppPlainAdapter extends ArrayAdapter {
    private Context context;
    private List items;
    List allItems;
    private PackageManager packageManager;

    public AppPlainAdapter(Context context, int i, List list) {
        super(context, i, list);
        this.context = context;
        this.items = list;
        this.allItems = new ArrayList();
        this.packageManager = context.getPackageManager();
        this.allItems.addAll(list);
    }

    @Override
    public ApplicationInfo getItem(int i) {
        return this.items != null ? (ApplicationInfo) this.items.get(i) : null;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, and getItem then returns null.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so ids shift whenever the list changes.
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.list_item_app, null);
        }
        // A null entry leaves a recycled row showing its previous app.
        ApplicationInfo applicationInfo = (ApplicationInfo) this.items.get(i);
        if (applicationInfo != null) {
            TextView textView = (TextView) view.findViewById(R.id.app_label);
            TextView textView2 = (TextView) view.findViewById(R.id.app_package);
            ImageView imageView = (ImageView) view.findViewById(R.id.app_icon);
            textView.setText(applicationInfo.loadLabel(this.packageManager));
            textView2.setText(applicationInfo.packageName);
            imageView.setImageDrawable(applicationInfo.loadIcon(this.packageManager));
        }
        return view;
    }
}
