/*
 * Robolectric tests that build the app's adapters over fake installed apps, theme and picture
 * lists and onboarding pages. They check labels, icons, order, filtering, selection marks, stored
 * shortcuts and the listener calls that taps produce. The ArrayAdapters are drawn by calling
 * getView for each position. The RecyclerView adapters are attached to a list of fixed size and
 * laid out, so that view holders exist to inspect and tap.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnenix.computerclauncher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launcher.support.AppConfig;
import modalwin.OnBoardingPagerItemModel;
import modalwin.Themesmodel;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Installs three packages in the shadow package manager in the order Zoom, maps, Calendar, so
     * that this given order is not sorted. The lowercase "maps" tells a case-blind sort (Calendar,
     * maps, Zoom) apart from a plain one, which would put Zoom before maps because 'Z' sorts
     * before 'm'. Each ApplicationInfo is read back from the manager, so the tests see what the
     * manager returns.
     */
    private List<ApplicationInfo> apps() throws Exception {
        List<ApplicationInfo> apps = new ArrayList<>();
        for (String[] app : new String[][]{{"org.zoom", "Zoom"}, {"org.maps", "maps"}, {"org.cal", "Calendar"}}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app[0];
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = app[0];
            info.applicationInfo.nonLocalizedLabel = app[1];
            shadowOf(context.getPackageManager()).installPackage(info);
            apps.add(context.getPackageManager().getApplicationInfo(app[0], 0));
        }
        return apps;
    }

    /** Label and package of every row the adapter draws, checking each row has an icon. */
    private static List<String> rows(ArrayAdapter adapter) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // There is no convertView and no parent, so every row is inflated fresh.
            View row = adapter.getView(i, null, null);
            assertNotNull(((ImageView) row.findViewById(R.id.app_icon)).getDrawable());
            rows.add(((TextView) row.findViewById(R.id.app_label)).getText() + "/"
                    + ((TextView) row.findViewById(R.id.app_package)).getText());
        }
        return rows;
    }

    /** Lays the adapter out in a list the way a screen would, again after each change. */
    private RecyclerView show(RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        layout(list);
        return list;
    }

    private static void layout(RecyclerView list) {
        // An exact 1080 by 4000 size is tall enough for the few rows of each test to be laid out
        // together. View holders exist only after measure and layout, so
        // findViewHolderForAdapterPosition needs this step after every change.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    @Test
    public void filterAdapterSortsAndNarrowsByLabel() throws Exception {
        AppFilterAdapter adapter = new AppFilterAdapter(context, 0, apps());
        List<String> all = Arrays.asList("Calendar/org.cal", "maps/org.maps", "Zoom/org.zoom");
        assertEquals(all, rows(adapter));
        // "MaP" keeps only maps, so the filter ignores case.
        adapter.filter("MaP");
        assertEquals(Arrays.asList("maps/org.maps"), rows(adapter));
        // "o" is in every package name but in only one label, Zoom (Calendar and maps have none),
        // so the filter looks at labels, not packages.
        adapter.filter("o");
        assertEquals(Arrays.asList("Zoom/org.zoom"), rows(adapter));
        // An empty query brings back the full sorted list.
        adapter.filter("");
        assertEquals(all, rows(adapter));
    }

    @Test
    public void listAdaptersShowAppsInGivenOrSortedOrder() throws Exception {
        List<String> given = Arrays.asList("Zoom/org.zoom", "maps/org.maps", "Calendar/org.cal");
        // The item and plain adapters keep the given order, while the sorted adapter orders by
        // label, ignoring case.
        assertEquals(given, rows(new AppItemAdapter(context, 0, apps())));
        assertEquals(given, rows(new AppPlainAdapter(context, 0, apps())));
        assertEquals(Arrays.asList("Calendar/org.cal", "maps/org.maps", "Zoom/org.zoom"),
                rows(new AppSortedAdapter(context, 0, apps())));
    }

    @Test
    public void shortcutTapTogglesCheckAndStoredMap() throws Exception {
        AppShortcutAdapter adapter = new AppShortcutAdapter(context, apps());
        List<String> heard = new ArrayList<>();
        adapter.setItemClickListener((position, view, label, selected) ->
                heard.add(position + " " + label + " " + selected));
        RecyclerView list = show(adapter);
        AppShortcutAdapter.ShortcutHolder holder =
                (AppShortcutAdapter.ShortcutHolder) list.findViewHolderForAdapterPosition(1);
        // Position 1 is maps, and it starts unchecked.
        assertEquals(View.INVISIBLE, holder.check.getVisibility());

        // Tapping the container checks maps and saves the selection as JSON keyed by package name,
        // so org.maps is the first key.
        holder.container.performClick();
        assertEquals(View.VISIBLE, holder.check.getVisibility());
        String stored = AppConfig.getString(context, "sAPP_SHORTCUT_ITEMS_MAP", "");
        assertTrue(stored, stored.startsWith("{\"org.maps\":{"));

        // A tap on Zoom's whole item view also counts, and both packages are then stored.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        stored = AppConfig.getString(context, "sAPP_SHORTCUT_ITEMS_MAP", "");
        assertTrue(stored, stored.contains("\"org.zoom\":") && stored.contains("\"org.maps\":"));

        // A second tap on maps unchecks it and removes its key, leaving org.zoom first.
        holder.container.performClick();
        assertEquals(View.INVISIBLE, holder.check.getVisibility());
        stored = AppConfig.getString(context, "sAPP_SHORTCUT_ITEMS_MAP", "");
        assertTrue(stored, stored.startsWith("{\"org.zoom\":{") && !stored.contains("org.maps"));
        // The listener hears each tap's position, label and new checked state, in order.
        assertEquals(Arrays.asList("1 maps true", "0 Zoom true", "1 maps false"), heard);
    }

    @Test
    public void themesShowMarksAndBorderTheTappedCell() throws Exception {
        // Theme a gets both a file under AquariumLuncherTheme and true in the list passed to
        // setData, while b and c get neither. The expected marks follow from that: a shows no
        // download or lock icon, b (not free) shows both, and c (free) shows no lock.
        new File(context.getFilesDir(), "AquariumLuncherTheme").mkdirs();
        new File(context.getFilesDir(), "AquariumLuncherTheme/a.zip").createNewFile();
        ThemesAdapter adapter = new ThemesAdapter(context);
        List<String> heard = new ArrayList<>();
        adapter.setClickListener((position, view, url, selected) -> heard.add(position + " " + url));
        adapter.setData(Arrays.asList(new Themesmodel("file:///a.png", false, "a.zip"),
                new Themesmodel("file:///b.png", false, "b.zip"),
                new Themesmodel("file:///c.png", true, "c.zip")), new ArrayList<>(Arrays.asList(true, false, false)));
        RecyclerView list = show(adapter);
        ThemesAdapter.ThemeViewHolder[] cells = new ThemesAdapter.ThemeViewHolder[3];
        for (int i = 0; i < 3; i++) {
            cells[i] = (ThemesAdapter.ThemeViewHolder) list.findViewHolderForAdapterPosition(i);
            // No thumbnail starts with a border.
            assertNull(cells[i].thumbnail.getBackground());
        }
        assertEquals(View.INVISIBLE, cells[0].downloadIcon.getVisibility());
        assertEquals(View.VISIBLE, cells[1].downloadIcon.getVisibility());
        assertEquals(View.INVISIBLE, cells[0].lockIcon.getVisibility());
        assertEquals(View.VISIBLE, cells[1].lockIcon.getVisibility());
        assertEquals(View.INVISIBLE, cells[2].lockIcon.getVisibility());

        // Tapping b and then c, with a relayout after each tap, leaves a background only on the
        // thumbnail tapped last, so the border moves instead of piling up.
        for (int tapped : new int[]{1, 2}) {
            list.findViewHolderForAdapterPosition(tapped).itemView.findViewById(R.id.gallery_image_item).performClick();
            layout(list);
            for (int i = 0; i < 3; i++) {
                View thumbnail = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.gallery_image_item);
                assertEquals(i == tapped, thumbnail.getBackground() != null);
            }
        }
        // The listener gets the position and picture URL of each tapped theme.
        assertEquals(Arrays.asList("1 file:///b.png", "2 file:///c.png"), heard);

        // The locked theme turns free: the cell that showed its lock hides it
        adapter.setData(Arrays.asList(new Themesmodel("file:///a.png", false, "a.zip"),
                new Themesmodel("file:///b.png", true, "b.zip"),
                new Themesmodel("file:///c.png", true, "c.zip")), new ArrayList<>(Arrays.asList(true, false, false)));
        layout(list);
        // b's lock, which was shown before, is now hidden, so rebinding resets the lock icon from
        // the new data.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.INVISIBLE, ((ThemesAdapter.ThemeViewHolder) list.findViewHolderForAdapterPosition(i)).lockIcon.getVisibility());
        }
    }

    @Test
    public void imageAdapterLoadsEachUrlAndReportsTaps() {
        List<String> loaded = new ArrayList<>();
        // The loader subclass records the URIs it is asked to show instead of loading them, so no
        // disk or network is touched.
        ImageLoader loader = new ImageLoader() {
            @Override
            public void displayImage(String uri, ImageView imageView) {
                loaded.add(uri);
            }
        };
        List<String> urls = Arrays.asList("file:///1.png", "file:///2.png");
        ImageAdapter adapter = new ImageAdapter(context, urls, loader);
        List<String> heard = new ArrayList<>();
        adapter.setClickListener((position, view, url, selected) -> heard.add(position + " " + url));
        RecyclerView list = show(adapter);
        // Both URLs were requested during the first layout, in adapter order.
        assertEquals(urls, loaded);
        // The tap goes to the thumbnail view inside the cell, not to the cell itself.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.gallery_thumb_item).performClick();
        assertEquals(Arrays.asList("1 file:///2.png"), heard);
    }

    @Test
    public void onboardingPagesPickTheirImageViewByPosition() {
        OnboardingAdapter adapter = new OnboardingAdapter(context);
        RecyclerView list = show(adapter);
        ArrayList<OnBoardingPagerItemModel> pages = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            pages.add(new OnBoardingPagerItemModel("Title " + i, "Text " + i, R.drawable.ic_placeholder));
        }
        adapter.setPages(pages);
        // Page i shows its image in view shown[i]: 0 edgeImage, 1 secondImage, 2 pageImage.
        int[] shown = {0, 1, 2, 2, 0};
        for (int i = 0; i < 5; i++) {
            // Scrolling to page i and laying out again makes sure its holder is bound before it is
            // looked up.
            list.scrollToPosition(i);
            layout(list);
            View page = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals("Title " + i, ((TextView) page.findViewById(R.id.title)).getText().toString());
            assertEquals("Text " + i, ((TextView) page.findViewById(R.id.description)).getText().toString());
            int[] views = {R.id.edgeImage, R.id.secondImage, R.id.pageImage};
            for (int v = 0; v < 3; v++) {
                // Only the image view chosen for the page is visible. The other two are GONE, not
                // INVISIBLE, so they take no space; pages 2 and 3 both use pageImage, and page 4
                // goes back to edgeImage.
                assertEquals(v == shown[i] ? View.VISIBLE : View.GONE, page.findViewById(views[v]).getVisibility());
            }
        }
    }
}
