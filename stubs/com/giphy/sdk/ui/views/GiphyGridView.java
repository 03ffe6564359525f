// Stand-in for the GIPHY SDK (com.giphy.sdk:ui / core, not served): the GIF grid view.
// It shows the content it is given (GPHContent over the local GIF folder) as a three-column grid of
// GIFs (Glide loads the files), a page of 24 at a time, the next page when scrolled near the end. A
// tap hands the GIF to the callback. setContent(null) empties the grid. Pages load on the main thread
// after the call, as the SDK's do after its requests. A picked GIF joins the recent ones (GPHRecents).
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.GPHRecents;
import com.giphy.sdk.ui.pagination.GPHContent;

import java.util.ArrayList;
import java.util.List;

public class GiphyGridView extends FrameLayout {
    private static final int COLUMNS = 3;
    private static final int PAGE_SIZE = 24;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Media> items = new ArrayList<>();
    private final GridAdapter adapter = new GridAdapter();
    private final GridLayoutManager layoutManager;
    private GPHContent content;
    private GPHGridCallback callback;
    private boolean loading;
    private boolean reachedEnd;

    public GiphyGridView(Context context) {
        this(context, null);
    }

    public GiphyGridView(Context context, AttributeSet attrs) {
        // The attributes only reach FrameLayout, and this stub always uses three columns, whereas
        // the SDK's grid reads options such as span count and direction from its own XML
        // attributes.
        super(context, attrs);
        RecyclerView recyclerView = new RecyclerView(context);
        layoutManager = new GridLayoutManager(context, COLUMNS);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= items.size() - COLUMNS) {
                    loadNextPage();
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCallback(GPHGridCallback callback) {
        this.callback = callback;
    }

    public void setContent(GPHContent content) {
        this.content = content;
        items.clear();
        adapter.notifyDataSetChanged();
        reachedEnd = content == null;
        loading = false;
        loadNextPage();
    }

    private void loadNextPage() {
        if (loading || reachedEnd) {
            return;
        }
        loading = true;
        GPHContent requested = content;
        main.post(() -> {
            if (requested != content) {
                return;
            }
            List<Media> page = requested.loadPage(getContext(), items.size(), PAGE_SIZE);
            int start = items.size();
            items.addAll(page);
            adapter.notifyItemRangeInserted(start, page.size());
            reachedEnd = page.size() < PAGE_SIZE;
            loading = false;
            if (callback != null) {
                callback.contentDidUpdate(items.size());
            }
        });
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            int size = parent.getWidth() > 0 ? parent.getWidth() / COLUMNS : ViewGroup.LayoutParams.WRAP_CONTENT;
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Media media = items.get(position);
            ImageView image = (ImageView) holder.itemView;
            image.setContentDescription(media.getTitle());
            Glide.with(image).load(media.getImages().getOriginal().getGifUrl()).into(image);
            image.setOnClickListener(view -> {
                GPHRecents.addMedia(getContext(), media);
                if (callback != null) {
                    callback.didSelectMedia(media);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
