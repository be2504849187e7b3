/*
 * Lists the people who reacted to a post, one row per Reaction, showing the reactor's name and
 * avatar and the icon of the reaction they chose. The list passed to the constructor is held by
 * reference and read at bind time.
 */
package asia.ifarmer.retailer.views.adapters.community;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowReactorsBinding;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ReactorsRVAdapter extends RecyclerView.Adapter<ReactorsRVAdapter.Holder>
{

    private Context context;
    private ArrayList<TimelineContentListResponseDto.Reaction> reactions;

    public ReactorsRVAdapter(Context context, ArrayList<TimelineContentListResponseDto.Reaction> reactions) {
        this.context = context;
        this.reactions = reactions;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(RowReactorsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ReactorsRVAdapter.Holder holder, int position)
    {
        // getReactedBy must be non-null for every reaction, since its name and avatar are read
        // without a check.
        holder.binding.tvName.setText(reactions.get(position).getReactedBy().getName());
        // ic_user2 shows both while the avatar loads and when it fails to load, so a missing
        // avatar still shows a user icon.
        Glide.with(context).load(reactions.get(position).getReactedBy().getAvatar())
                .apply(new RequestOptions().placeholder(R.drawable.ic_user2).error(R.drawable.ic_user2)).into(holder.binding.ivReactor);
        // The reaction icon string is parsed into a Uri before loading, the same way
        // ReactionRVAdapter does it.
        Glide.with(context).load(Uri.parse(reactions.get(position).getReactionIcon())).into(holder.binding.ivReaction);

    }

    @Override
    public int getItemCount() {
        return reactions.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private RowReactorsBinding binding;

        public Holder(RowReactorsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
