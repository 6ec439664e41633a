/*
 * Shows color swatches in a grid. Each item decodes the asset "1_color-for-change.png", tints it
 * with its color from colors and shows or hides its badge from flags. Tapping the image reports
 * the position to an OnColorSelectedListener with the camera request code. The count comes from
 * colors, so flags needs an entry for every color index. refresh rebinds every item once the
 * caller has edited either list.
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

public class TintListAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Boxed int colors, one per item; their size is the item count.
     */
    List colors;
    /**
     * Boxed booleans parallel to colors; true hides the badge.
     */
    List flags;

    public TintListAdapter(Context context, List colors, List flags) {
        this.context = context;
        this.colors = colors;
        this.flags = flags;
    }

    // Returns a copy of the bitmap with every pixel painted in the given color
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        Paint paint = new Paint();
        // SRC_IN replaces each pixel's color with the given one but keeps its alpha, so the
        // asset's shape survives; a fully transparent pixel stays fully transparent.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        // The result goes into a fresh ARGB_8888 bitmap, so the argument is not changed.
        Bitmap tinted = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(tinted).drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return tinted;
    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    @Override
    public TintListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tint_grid_item, parent, false);
        return new TintListHolder(view);
    }

    public void bindItem(TintListHolder tintHolder, final int position) {
        // A true flag hides the badge and false shows it; both branches set visibility because
        // holders are recycled.
        if (((Boolean) this.flags.get(position)).booleanValue()) {
            tintHolder.badge.setVisibility(View.GONE);
        } else {
            tintHolder.badge.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on each bind, and the captured final position is the one
        // reported on tap.
        tintHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TintListAdapter.this.listener != null) {
                    // Always sends an empty label, a true selection flag and the camera request
                    // code.
                    TintListAdapter.this.listener.onColorSelected(position, view, "", true, ThemeImageConstants.requestCamera);
                }
            }
        });
        // The asset is reopened and decoded on each bind, and the stream is closed when the block
        // exits.
        try (InputStream asset = this.context.getAssets().open("1_color-for-change.png")) {
            // The decoded bitmap is copied to a mutable ARGB_8888 bitmap and then tinted with this
            // position's color.
            tintHolder.image.setImageBitmap(tintBitmap(BitmapFactory.decodeStream(asset).copy(Bitmap.Config.ARGB_8888, true), ((Integer) this.colors.get(position)).intValue()));
        } catch (IOException e) {
            // On an IOException the trace is printed and a recycled image keeps its previous
            // bitmap.
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((TintListHolder) holder, position);
    }

    public void refresh() {
        // Rebinds all items so changes made to colors or flags show.
        notifyDataSetChanged();
    }

    public void setListener(OnColorSelectedListener onColorSelectedListener) {
        this.listener = onColorSelectedListener;
    }

    /**
     * Null until setListener; image taps are ignored while it is null.
     */
    OnColorSelectedListener listener = null;

    public class TintListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView badge;
        ImageView image;

        public TintListHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.tint_app_icon);
            this.badge = (ImageView) view.findViewById(R.id.tint_app_icon_badge);
            // This click handler does nothing; selection is handled by the image listener set in
            // bindItem.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
