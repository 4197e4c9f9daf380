/*
 * Shows thumbnails of media files loaded from local paths, each with a delete label that appears
 * only for unsaved items and never in read-only mode. A tap on the image or on the label passes
 * the Media at the holder's current adapter position to the MediaListener supplied by the caller,
 * which handles viewing or deleting it.
 */
package inspection.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.inspection.models.Media;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.calralio.riims.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaHolder> {

    /**
     * Set once from the constructor argument and read on every bind.
     */
    Boolean readOnly;
    private List<Media> mediaList;
    private Context context;
    private MediaListener listener;

    public MediaAdapter(Context context, boolean readOnly, ArrayList<Media> medias, MediaListener mediaListener) {
        mediaList = medias;
        this.context = context;
        this.listener = mediaListener;
        this.readOnly = Boolean.valueOf(readOnly);

        setHasStableIds(true);
    }

    @Override
    public MediaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item, parent, false);
        return new MediaHolder(view);
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    @Override
    public void onBindViewHolder(final MediaHolder holder, int i) {
        if (mediaList.get(i).getSaved()) {
            holder.deleteLabel.setVisibility(View.GONE);
        } else {
            holder.deleteLabel.setVisibility(View.VISIBLE);
        }

        // Checked after the saved state so it overrides it: in read-only mode the label is hidden
        // for saved and unsaved items alike.
        if (readOnly) {
            holder.deleteLabel.setVisibility(View.GONE);
        }

        holder.deleteLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so the Media passed is the one now in
                // this row, even after earlier items were removed.
                listener.onMediaDelete(mediaList.get(holder.getAdapterPosition()));
            }
        });

        // With a null path no request is made, and the image view keeps whatever it showed before.
        if (mediaList.get(i).getMediaPath() != null) {
            // Cancels any load still pending for this view, so a file from the row's earlier item
            // cannot land after the new one.
            Picasso.get().cancelRequest(holder.image);
            // Reads only the local file, scaled to 152 by 125 pixels, with no network and no
            // memory cache, so a file rewritten on disk is read again.
            Picasso.get()
                    .load(Uri.fromFile(new File(mediaList.get(i).getMediaPath())))
                    .resize(152, 125)
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(holder.image);
        }

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMediaClick(mediaList.get(holder.getAdapterPosition()));
            }
        });
    }

    public class MediaHolder extends RecyclerView.ViewHolder {

        public TextView deleteLabel;
        public ImageView image;

        public MediaHolder(View itemView) {
            super(itemView);
            deleteLabel = itemView.findViewById(R.id.tv_delete_image);
            image = itemView.findViewById(R.id.iv_image);
        }
    }

    public interface MediaListener {
        void onMediaDelete(Media media);

        void onMediaClick(Media media);
    }
}
