/*
 * Stand-in for ZoomPreviewPicture's GPreviewActivity (preview.com.previewlibrary, which no registry serves): a
 * black screen paging through the images GPreviewBuilder gives (ViewPager2), each loaded with the loader
 * registered in ZoomMediaLoader, starting at the index given, with a dot or number indicator at the bottom.
 * A tap closes it when single fling is set, a downward drag when drag is set; back always does.
 */
package preview.com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import preview.com.previewlibrary.enitity.IThumbViewInfo;
import preview.com.previewlibrary.loader.IZoomMediaLoader;
import preview.com.previewlibrary.loader.MySimpleTarget;

public class GPreviewActivity extends Activity {
    private final List<IThumbViewInfo> mImages = new ArrayList<>();
    private ViewPager2 mViewPager;
    private TextView mIndicator;
    private GPreviewBuilder.IndicatorType mType = GPreviewBuilder.IndicatorType.Dot;
    private boolean mDrag;
    private boolean mSingleFling;
    private boolean mSingleShowType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ArrayList<IThumbViewInfo> images = intent.getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGES);
        if (images != null) mImages.addAll(images);
        Object type = intent.getSerializableExtra(GPreviewBuilder.KEY_TYPE);
        if (type instanceof GPreviewBuilder.IndicatorType) mType = (GPreviewBuilder.IndicatorType) type;
        mDrag = intent.getBooleanExtra(GPreviewBuilder.KEY_DRAG, false);
        mSingleFling = intent.getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        // KEY_SCALE and each image's bounds are never read, so the screen opens and closes without
        // the zoom from and back to the thumbnail that ZoomPreviewPicture plays when scale is set.
        mSingleShowType = intent.getBooleanExtra(GPreviewBuilder.KEY_SINGLE_SHOW_TYPE, false);
        if (intent.getBooleanExtra(GPreviewBuilder.KEY_FULLSCREEN, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mViewPager = new ViewPager2(this);
        mViewPager.setAdapter(new ImageAdapter());
        root.addView(mViewPager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = new TextView(this);
        mIndicator.setTextColor(Color.WHITE);
        mIndicator.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = Math.round(24 * getResources().getDisplayMetrics().density);
        root.addView(mIndicator, lp);
        setContentView(root);

        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        int position = intent.getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        position = Math.max(0, Math.min(position, mImages.size() - 1));
        mViewPager.setCurrentItem(position, false);
        showIndicator(position);
    }

    private void showIndicator(int position) {
        int count = mImages.size();
        if (count == 0 || (count == 1 && !mSingleShowType)) {
            mIndicator.setText("");
            return;
        }
        if (mType == GPreviewBuilder.IndicatorType.Number) {
            mIndicator.setText((position + 1) + "/" + count);
        } else {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < count; i++) {
                if (i > 0) dots.append(' ');
                dots.append(i == position ? '\u25CF' : '\u25CB');
            }
            mIndicator.setText(dots);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null) loader.resumeRequests(this);
    }

    @Override
    protected void onStop() {
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null) loader.pauseRequests(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null) loader.clearMemory(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    private final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // This is a plain ImageView, so the image cannot be pinch-zoomed, unlike a
            // ZoomPreviewPicture page.
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> {
                if (mSingleFling) finish();
            });
            final float[] downY = new float[1];
            // The image neither moves nor fades while being dragged. The screen closes only on
            // release, if the finger ends more than a quarter of the view's height below where it
            // went down: for a 2000 px view, ending 501 px lower closes it and 500 px does not.
            image.setOnTouchListener((v, event) -> {
                if (!mDrag) return false;
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downY[0] = event.getRawY();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && event.getRawY() - downY[0] > v.getHeight() / 4f) {
                    finish();
                    return true;
                }
                return false;
            });
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            image.setImageDrawable(null);
            String url = mImages.get(position).getUrl();
            if (url == null) return;
            IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
            if (loader == null) {
                // Without a registered loader only local images can be shown.
                if (!url.startsWith("http")) {
                    image.setImageURI(url.contains("://") ? Uri.parse(url) : Uri.fromFile(new java.io.File(url)));
                }
                return;
            }
            MySimpleTarget target = new MySimpleTarget() {
                @Override
                public void onResourceReady() {
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                }
            };
            if (url.toLowerCase().endsWith(".gif")) {
                loader.loadGifIntoView(GPreviewActivity.this, url, image, target);
            } else {
                loader.loadGifTarget(GPreviewActivity.this, url, image, target);
            }
        }

        @Override
        public int getItemCount() {
            return mImages.size();
        }
    }
}
