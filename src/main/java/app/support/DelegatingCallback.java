/*
 * One small callback object serves several unrelated interfaces: a player listener event, a
 * Consumer and a lifecycle Observer, plus helpers for input method content commits, display
 * refresh updates and FLAC seek times. Each instance wraps a target object and an int kind, both
 * fixed at construction. Only invoke and onChanged read kind, and each uses it to pick which
 * callback to run. The other methods rely only on target having the type they cast it to, and a
 * mismatch throws ClassCastException.
 */
package app.support;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.lifecycle.Observer;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;
import androidx.media3.extractor.FlacStreamMetadata;

import asia.ifarmer.common.views.activities.SearchActivity;
import asia.ifarmer.guest.model.product.ProductCategoryResponseDto;
import asia.ifarmer.guest.model.timelineView.AddCommunityQueryResponseDto;
import asia.ifarmer.guest.model.timelineView.CommunityQueriesResponseDto;
import asia.ifarmer.guest.model.timelineView.TimelineContentListResponseDto;
import asia.ifarmer.guest.views.activities.CategoriesActivity;
import asia.ifarmer.guest.views.fragments.home.ProductFragment;
import asia.ifarmer.guest.views.fragments.home.SearchProductFragment;
import asia.ifarmer.guest.views.fragments.home.community.CommunityQueriesFragment;
import asia.ifarmer.guest.views.fragments.home.community.IFarmerTimelineFragment;
import asia.ifarmer.guest.views.fragments.home.community.QueryDetailsFragment;
import asia.ifarmer.retailer.model.SingleNotificationResponseDto;
import asia.ifarmer.retailer.model.demandRequest.PromoResponseDto;
import asia.ifarmer.retailer.model.product.ProductDetailsResponseDto;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.views.activities.customer.CustomerListActivity;
import asia.ifarmer.retailer.views.activities.customer.CustomerProfileActivity;
import asia.ifarmer.retailer.views.activities.demandRequest.OrderedProductActivity;
import asia.ifarmer.retailer.views.activities.demandRequest.ProductListActivity;
import asia.ifarmer.retailer.views.activities.notification.NotificationListActivity;
import asia.ifarmer.retailer.views.activities.products.ProductDetailsActivity;

import java.util.List;

import okhttp3.ResponseBody;

public final class DelegatingCallback
implements ListenerSet.Event, Consumer, Observer
{
    /**
     * Selects the branch in invoke (cases 2 to 8) and in onChanged (cases 15 to 27); a value
     * outside a method's listed cases falls to that method's default branch.
     */
    public final int kind;
    /**
     * Payload or receiver, depending on the method: the event value for invoke, the screen for
     * onChanged, and the View, Exception, FLAC metadata or helper for the others.
     */
    public final Object target;

    public DelegatingCallback(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Hands content chosen in an input method to the target View through the receive-content
     * pipeline. Returns false if the permission request fails. Returns true only when
     * performReceiveContent returns null, meaning the view consumed all of it; any leftover
     * content gives false.
     */
    public final boolean commitContent(InputContentInfoCompat content, int flags, Bundle bundle)
    {
        View view = (View)target;
        // Read permission on the content has to be requested first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0)
        {
            try
            {
                content.requestPermission();
            }
            catch (Exception e)
            {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // From API 25, when the grant flag is set, the platform InputContentInfo is also put
            // in the extras. Below that level, or without the flag, the bundle passes through as
            // given and may be null.
            InputContentInfo info = (InputContentInfo)content.unwrap();
            if (bundle == null)
            {
                bundle = new Bundle();
            } else
            {
                // A copy is made so the extra added below does not change the caller's bundle.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        // The clip holds one item, the content URI, labelled with the content's description and
        // marked as coming from an input method.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri())), ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(bundle);
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    /**
     * Consumer entry for DRM dispatchers: each dispatcher passed in is told of the stored
     * exception as a session manager error, and kind plays no part.
     */
    @Override
    public final void accept(Object obj)
    {
        // The argument must be an EventDispatcher and target must be an Exception.
        ((DrmSessionEventListener.EventDispatcher) obj).drmSessionManagerError(((Exception)target));
    }

    // VideoFrameReleaseHelper keeps vsyncDurationNs and vsyncOffsetNs private, with no public setter:
    // it sets them itself from the default display through its own display listener. So a display
    // given here changes nothing, and a missing one is only logged.
    public final void updateRefreshRate(Display display)
    {
        VideoFrameReleaseHelper helper = (VideoFrameReleaseHelper)target;
        if (display != null)
        {
            return;
        } else
        {
            androidx.media3.common.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            return;
        }
    }

    // BinarySearchSeeker.SeekTimestampConverter is protected, so this cannot implement it.
    public final long timeUsToTargetTime(long timeUs)
    {
        FlacStreamMetadata metadata = (FlacStreamMetadata)target;
        // Maps a time in microseconds to a FLAC sample index: timeUs times sampleRate, divided by
        // one million, clamped to 0 through totalSamples minus 1. Example: at 44100 Hz, 2,000,000
        // us gives 88200; with 50000 total samples that clamps to 49999, and a negative time gives
        // 0.
        return Util.constrainValue((timeUs * metadata.sampleRate) / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    @Override
    public final void invoke(Object obj)
    {
        // Each listener in the set is called with the same target. Kinds 2 to 8 pick a specific
        // callback. Every other kind, including 0, 1 and anything above 8, is treated as a video
        // size change, so target must then be a VideoSize.
        switch (kind)
        {

        case 2:
            ((Player.Listener)obj).onMediaMetadataChanged((MediaMetadata)target);
            return;

        case 3:
            ((Player.Listener)obj).onTrackSelectionParametersChanged((TrackSelectionParameters)target);
            return;

        // Cases 4 and 7 both deliver cues: 4 passes target as a raw List, while 7 passes a
        // CueGroup.
        case 4:
            ((Player.Listener)obj).onCues((List)target);
            return;

        // Unlike case 2, the metadata is read from the player when the event runs, not stored at
        // construction.
        case 5:
            ((Player.Listener)obj).onMediaMetadataChanged(((Player)target).getMediaMetadata());
            return;

        case 6:
            ((Player.Listener)obj).onMetadata((Metadata)target);
            return;

        case 7:
            ((Player.Listener)obj).onCues((CueGroup)target);
            return;

        case 8:
            ((Player.Listener)obj).onDeviceInfoChanged((DeviceInfo)target);
            return;

        default:
            ((Player.Listener)obj).onVideoSizeChanged((VideoSize)target);
            return;
        }
    }

    @Override
    public final void onChanged(Object obj)
    {
        // Routes LiveData updates to a static handler on the screen held in target, with the
        // update as its typed argument. Any kind outside 15 to 27 goes to the product details
        // activity, so a wrong pairing of kind, target and data type throws ClassCastException.
        switch (kind)
        {
            case 15:
                SearchActivity.showSearchResults((SearchActivity)target, (ProductListResponseDto)obj);
                return;

            // This is the guest model category response; kinds 25 and 27 take the retailer model
            // type of the same name.
            case 16:
                CategoriesActivity.showProductCategories((CategoriesActivity)target, (ProductCategoryResponseDto)obj);
                return;

            case 17:
                ProductFragment.onProductDetailsReceived((ProductFragment)target, (ProductDetailsResponseDto)obj);
                return;

            case 18:
                SearchProductFragment.onCategoriesLoaded((SearchProductFragment)target, (ProductCategoryResponseDto)obj);
                return;

            case 19:
                CommunityQueriesFragment.onQueriesLoaded((CommunityQueriesFragment)target, (CommunityQueriesResponseDto)obj);
                return;

            case 20:
                IFarmerTimelineFragment.handleContentList((IFarmerTimelineFragment)target, (TimelineContentListResponseDto)obj);
                return;

            case 21:
                QueryDetailsFragment.onQueryLoaded((QueryDetailsFragment)target, (AddCommunityQueryResponseDto)obj);
                return;

            case 22:
                CustomerListActivity.applySearchResults((CustomerListActivity)target, (List)obj);
                return;

            case 23:
                CustomerProfileActivity.onSmsResponse((CustomerProfileActivity)target, (ResponseBody)obj);
                return;

            case 24:
                OrderedProductActivity.handlePromoResponse((OrderedProductActivity)target, (PromoResponseDto)obj);
                return;

            case 25:
                ProductListActivity.onCategoryResponse((ProductListActivity)target,
                        (asia.ifarmer.retailer.model.product.ProductCategoryResponseDto)obj);
                return;

            case 26:
                NotificationListActivity.onNotificationUpdated((NotificationListActivity)target, (SingleNotificationResponseDto)obj);
                return;

            // This is the retailer products CategoriesActivity, a different class from the guest
            // one in kind 16.
            case 27:
                asia.ifarmer.retailer.views.activities.products.CategoriesActivity.handleCategoryResponse(
                        (asia.ifarmer.retailer.views.activities.products.CategoriesActivity)target,
                        (asia.ifarmer.retailer.model.product.ProductCategoryResponseDto)obj);
                return;

            default:
                ProductDetailsActivity.handleProductDetails((ProductDetailsActivity)target, (ProductDetailsResponseDto)obj);
                return;
        }
    }
}
