/*
 * Shows color swatches in a grid. Each item decodes the asset image "1_color-for-change.png",
 * tints it with the color at its position and shows it. A badge appears when the matching flag is
 * false. Tapping the image reports the position to an OnAppActionListener with the gallery request
 * code. colors and flags are parallel lists: the count comes from colors, so flags must be at
 * least as long. refresh rebinds every item after the caller changes either list.
 */
package app;

import com.welnenix.computerclauncher.R;

import app.launcher.support.ThemeImageConstants;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class TintAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Boxed int colors, one per grid item; their size sets the item count.
     */
    List colors;
    /**
     * Boxed booleans, one per color position; true hides that item's badge.
     */
    List flags;

    public TintAdapter(Context context, List colors, List flags) {
        this.context = context;
        this.colors = colors;
        this.flags = flags;
    }

    // Returns a copy of the bitmap with every pixel painted in the given color
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        Paint paint = new Paint();
        // SRC_IN keeps each source pixel's alpha and takes the filter color, so transparent areas
        // stay transparent; a half-transparent pixel tinted with opaque red comes out red at half
        // alpha.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        // Drawing into a new ARGB_8888 bitmap leaves the input bitmap untouched.
        Bitmap tinted = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(tinted).drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return tinted;
    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    @Override
    public TintHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tint_grid_item, parent, false);
        return new TintHolder(view);
    }

    public void bindItem(TintHolder tintHolder, final int position) {
        // A true flag hides the badge, and false shows it. Both branches run on every bind because
        // holders are recycled.
        if (((Boolean) this.flags.get(position)).booleanValue()) {
            tintHolder.badge.setVisibility(View.GONE);
        } else {
            tintHolder.badge.setVisibility(View.VISIBLE);
        }
        // Position is final and captured at bind time, so a tap reports the index this holder was
        // last bound with.
        tintHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TintAdapter.this.listener != null) {
                    // The label is always empty and the selection flag always true; only position
                    // and request code vary.
                    TintAdapter.this.listener.onItemAction(position, "", true, ThemeImageConstants.requestGallery, view);
                }
            }
        });
        // The asset is decoded again on every bind, and try-with-resources closes the stream even
        // if decoding throws.
        try (InputStream asset = this.context.getAssets().open("1_color-for-change.png")) {
            // The decoded image is copied to a mutable ARGB_8888 bitmap before tinting.
            tintHolder.image.setImageBitmap(tintBitmap(BitmapFactory.decodeStream(asset).copy(Bitmap.Config.ARGB_8888, true), ((Integer) this.colors.get(position)).intValue()));
        } catch (IOException e) {
            // If the asset cannot be opened, the trace is printed and the image view keeps
            // whatever bitmap it had.
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((TintHolder) holder, position);
    }

    public void refresh() {
        // Rebinds every item, so badge and tint follow the current lists.
        notifyDataSetChanged();
    }

    public void setListener(OnAppActionListener onAppActionListener) {
        this.listener = onAppActionListener;
    }

    /**
     * Stays null until setListener is called; taps before that do nothing.
     */
    OnAppActionListener listener = null;

    public class TintHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView badge;
        ImageView image;

        public TintHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.tint_app_icon);
            this.badge = (ImageView) view.findViewById(R.id.tint_app_icon_badge);
            // The holder's own click does nothing; taps are handled on the image in bindItem.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
