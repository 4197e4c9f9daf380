/*
 * Shows a list of image file paths as thumbnails, each with a cancel view that deletes that file
 * from disk and drops it from the list. The adapter stores the caller's List reference, so
 * removals made here change that same list. Each bind loads the file with Picasso and wires the
 * cancel click for that row's position.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.calralio.riims.R;

import java.io.File;
import java.util.List;

public class ImagePathAdapter extends RecyclerView.Adapter<ImagePathAdapter.ImageViewHolder> {

    /**
     * Held by reference, not copied, so the click handler's remove() also changes the list the
     * caller passed in.
     */
    List<String> imagePaths;
    Context context;

    public ImagePathAdapter(List<String> imagePaths, Context context) {
        this.imagePaths = imagePaths;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    /**
     * A null or empty path, or a path with no file behind it, is ignored, so no exception is
     * raised for rows whose file is already gone.
     */
    public void deleteFile(String path){
        if (path==null || path.isEmpty())return;
        File file  = new File(path);
        if (file.exists()){
            file.delete();
        }
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        Log.e("imagesPath ADP",""+imagePaths.get(position));
        // Picasso's memory and disk caches are skipped, so a file rewritten at the same path shows
        // its new content. The same user icon serves as placeholder and as error image when the
        // file can't be decoded; fit() scales it to the ImageView's size.
        Picasso.get().load(new File(imagePaths.get(position).toString()))
                .error(R.drawable.input_user_icon)
                .fit()
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .placeholder(R.drawable.input_user_icon)
                .into(holder.imageView);

        holder.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file is deleted before the list entry is removed, because the path is looked
                // up by position and that index would point at the next item afterwards.
                deleteFile(imagePaths.get(position));
                imagePaths.remove(position);
                notifyItemRemoved(position);
                // A full rebind follows the removal animation so the rows below get new listeners
                // built from their shifted positions.
                notifyDataSetChanged();
                es.dmoral.toasty.Toasty.success(context, "Removed").show();
            }
        });
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_adapter_list, parent, false);
        return new ImageViewHolder(v);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootLayout;
        ImageView cancelView;

        public ImageViewHolder(View v) {
            super(v);
            rootLayout = v.findViewById(R.id.rl);
            // imageView is declared below the constructor; Java field order doesn't matter, so the
            // assignment is valid.
            imageView = v.findViewById(R.id.imageView);
            cancelView=v.findViewById(R.id.ivCancel);
        }

        ImageView imageView;
    }
}
