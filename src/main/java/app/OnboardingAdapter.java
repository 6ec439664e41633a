/*
 * Shows onboarding pages in a RecyclerView, each with a title, a description and an image loaded
 * by Glide. Each page's adapter position decides which of three image views shows its image. Until
 * setPages is called the page list is empty, so the count is 0 and nothing is drawn. setPages
 * stores the given list itself and reports all of its pages as inserted.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import databinding.OnboardingItemBinding;

import java.util.ArrayList;

import modalwin.OnBoardingPagerItemModel;

public class OnboardingAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Page models read by position; replaced by the caller's list in setPages.
     */
    private ArrayList pages = new ArrayList();

    public static class PageHolder extends RecyclerView.ViewHolder {
        private final OnboardingItemBinding binding;

        public PageHolder(OnboardingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public OnboardingAdapter(Context context) {
        // The context is used only to start Glide loads in bindPage.
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.pages.size();
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the generated binding against the parent without attaching, so the holder keeps
        // typed access to title, description and the three images.
        return new PageHolder(OnboardingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bindPage(PageHolder pageHolder, int position) {
        // Text comes from position, while the image view is chosen by pageHolder.getAdapterPosition().
        pageHolder.binding.title.setText(((OnBoardingPagerItemModel) this.pages.get(position)).getTitle());
        pageHolder.binding.description.setText(((OnBoardingPagerItemModel) this.pages.get(position)).getDescription());
        // The first and fifth pages, the second page and all others each use their own image view
        if (pageHolder.getAdapterPosition() == 0 || pageHolder.getAdapterPosition() == 4) {
            pageHolder.binding.pageImage.setVisibility(View.GONE);
            pageHolder.binding.secondImage.setVisibility(View.GONE);
            pageHolder.binding.edgeImage.setVisibility(View.VISIBLE);
            // Glide loads the page's image into the one visible view; the same call appears in
            // each branch with only the target changed.
            com.bumptech.glide.Glide.with(this.context).load(((OnBoardingPagerItemModel) this.pages.get(position)).getImage()).into(pageHolder.binding.edgeImage);
        } else if (pageHolder.getAdapterPosition() == 1) {
            pageHolder.binding.pageImage.setVisibility(View.GONE);
            pageHolder.binding.secondImage.setVisibility(View.VISIBLE);
            pageHolder.binding.edgeImage.setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(this.context).load(((OnBoardingPagerItemModel) this.pages.get(position)).getImage()).into(pageHolder.binding.secondImage);
        } else {
            pageHolder.binding.pageImage.setVisibility(View.VISIBLE);
            pageHolder.binding.secondImage.setVisibility(View.GONE);
            pageHolder.binding.edgeImage.setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(this.context).load(((OnBoardingPagerItemModel) this.pages.get(position)).getImage()).into(pageHolder.binding.pageImage);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPage((PageHolder) holder, position);
    }

    public void setPages(ArrayList pages) {
        this.pages = pages;
        // Reports every page as inserted from index 0, so five pages give an insert of 0 through
        // 4.
        notifyItemRangeInserted(0, pages.size());
    }
}
