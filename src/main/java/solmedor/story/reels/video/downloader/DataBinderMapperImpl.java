/*
 * Resolves a data-binding layout resource id to the binding class that wraps a view inflated from
 * that layout. The static table turns each known layout id into an index from 1 to 45. Method b
 * switches on that index, checks that the root view's tag names the same layout, and constructs
 * the matching binding. A layout id missing from the table yields null rather than an error.
 * collectDependencies names the library's own mapper, and c covers the multi-root case without
 * ever building a binding.
 */
package solmedor.story.reels.video.downloader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityBrowseBinding;
import app.binding.ActivityCaptionBinding;
import app.binding.ActivityFontsBinding;
import app.binding.ActivityGridResultBinding;
import app.binding.ActivityHashtagBinding;
import app.binding.ActivityHashtagCollectionBinding;
import app.binding.ActivitySmartBioBinding;
import app.binding.ActivitySplashBinding;
import app.binding.ActivitySettingsBinding2;
import app.binding.AllowBinding;
import app.binding.DownloadHeaderBinding;
import app.binding.DownloadMediaBinding;
import app.binding.DownloadSelectBinding;
import app.binding.DpDisplayBinding;
import app.binding.DpDownloaderBinding;
import app.binding.DpDownloaderBinding2;
import app.binding.EditRecyclerBinding;
import app.binding.FacebookBinding;
import app.binding.FacebookDownloadBinding;
import app.binding.FavouriteCaptionsBinding;
import app.binding.FragmentBio3BoyBinding;
import app.binding.FragmentBio3GirlBinding;
import app.binding.FragmentDecorationBinding;
import app.binding.FramePagerBinding;
import app.binding.FramesBinding;
import app.binding.HomeBinding;
import app.binding.HtuBinding;
import app.binding.HtuWhatsappBinding;
import app.binding.ImagePagerBinding;
import app.binding.ImageViewPagerBinding;
import app.binding.InstagramBinding;
import app.binding.LanguageSelectionBinding;
import app.binding.MainActivityBinding;
import app.binding.PanoramaResultBinding;
import app.binding.ProfileTabsBinding;
import app.binding.RecyclerItemBinding;
import app.binding.RecyclerListBinding;
import app.binding.RecyclerPanelBinding;
import app.binding.RecyclerViewBinding;
import app.binding.ShareLinkBinding;
import app.binding.StickerTextEditorBinding;
import app.binding.WhatsappBusinessMediaBinding;
import app.binding.WhatsappDownloadBinding;
import app.binding.WhatsappMediaBinding;
import app.binding.ImageBlurBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   // Maps layout resource ids to the binding index used in the switch below.
   public static final SparseIntArray layoutIds;
   static {
      // Capacity 45 matches the 45 entries, so the array never has to grow while it is filled;
      // each index must stay unique and above zero, because b treats 0 as not found.
      SparseIntArray sparseIntArray = new SparseIntArray(45);
      layoutIds = sparseIntArray;
      // Keys are the generated R layout ids and values are switch indices; the order of the puts
      // does not matter to SparseIntArray, but each value must match the case that checks the same
      // layout's tag.
      sparseIntArray.put(R.layout.activity_browse, 1);
      layoutIds.put(R.layout.activity_caption, 2);
      layoutIds.put(R.layout.activity_create_dpactivity, 3);
      layoutIds.put(R.layout.activity_downloaded, 4);
      layoutIds.put(R.layout.activity_downloaded_select, 5);
      layoutIds.put(R.layout.activity_dp_downloader, 6);
      layoutIds.put(R.layout.activity_dpimage_display, 7);
      layoutIds.put(R.layout.activity_dploading_low_quality, 8);
      layoutIds.put(R.layout.activity_facebook, 9);
      layoutIds.put(R.layout.activity_facebook_download, 10);
      layoutIds.put(R.layout.activity_favourite_captions, 11);
      layoutIds.put(R.layout.activity_fonts, 12);
      layoutIds.put(R.layout.activity_grid_result, 13);
      layoutIds.put(R.layout.activity_hashtag, 14);
      layoutIds.put(R.layout.activity_hashtag_collection, 15);
      layoutIds.put(R.layout.activity_highlight, 16);
      layoutIds.put(R.layout.activity_how_to_use_facebook, 17);
      layoutIds.put(R.layout.activity_how_to_use_whatsapp, 18);
      layoutIds.put(R.layout.activity_image_show, 19);
      layoutIds.put(R.layout.activity_image_show_whatsapp, 20);
      layoutIds.put(R.layout.activity_insta, 21);
      layoutIds.put(R.layout.activity_instagram, 22);
      layoutIds.put(R.layout.activity_language, 23);
      layoutIds.put(R.layout.activity_panorama_result, 24);
      layoutIds.put(R.layout.activity_permission, 25);
      layoutIds.put(R.layout.activity_settings, 26);
      layoutIds.put(R.layout.activity_smart_bio, 27);
      layoutIds.put(R.layout.activity_splash, 28);
      layoutIds.put(R.layout.activity_square_image, 29);
      layoutIds.put(R.layout.activity_story_feed_detail, 30);
      layoutIds.put(R.layout.activity_whatsapp, 31);
      layoutIds.put(R.layout.activity_whatsapp_business, 32);
      layoutIds.put(R.layout.activity_whatsapp_download, 33);
      layoutIds.put(R.layout.fragment_bio1_boy, 34);
      layoutIds.put(R.layout.fragment_bio1_girl, 35);
      layoutIds.put(R.layout.fragment_bio2_boy, 36);
      layoutIds.put(R.layout.fragment_bio2_girl, 37);
      layoutIds.put(R.layout.fragment_bio3_boy, 38);
      layoutIds.put(R.layout.fragment_bio3_girl, 39);
      layoutIds.put(R.layout.fragment_decoration, 40);
      layoutIds.put(R.layout.fragment_download, 41);
      layoutIds.put(R.layout.fragment_fonts, 42);
      layoutIds.put(R.layout.fragment_frame, 43);
      layoutIds.put(R.layout.fragment_home, 44);
      layoutIds.put(R.layout.fragment_how_to_use, 45);
   }

    /**
     * Builds the binding for a single-root layout: view is the inflated root and i is the layout
     * resource id, not the table index.
     */
    @Override
    public final ViewDataBinding b(View view, int i) {
        // SparseIntArray.get returns 0 for an absent key, so an unknown layout id skips the tag
        // checks and falls through to the null return at the end.
        int i2 = layoutIds.get(i);
        if (i2 > 0) {
            // A root view without a tag is rejected before any case runs, even when the layout id
            // is known.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with the "layout/<name>_0" literal for the layout that
            // index came from. For example, a root tagged layout/activity_caption_0 but passed
            // with the id of activity_browse reaches case 1 and throws IllegalArgumentException,
            // which includes the tag it received. Renaming a layout means changing both its table
            // key and its tag literal.
            switch (i2) {
                case 1:
                    if (!"layout/activity_browse_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_browse is invalid. Received: " + tag);
                    }
                    return new ActivityBrowseBinding(view);
                case 2:
                    if (!"layout/activity_caption_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_caption is invalid. Received: " + tag);
                    }
                    return new ActivityCaptionBinding(view);
                // Binding class names often do not follow the layout names, starting here where
                // activity_create_dpactivity builds FramePagerBinding, so find a layout's binding
                // by its case rather than by its name.
                case 3:
                    if (!"layout/activity_create_dpactivity_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_create_dpactivity is invalid. Received: " + tag);
                    }
                    return new FramePagerBinding(view);
                // The two downloaded layouts at indices 4 and 5 get separate classes,
                // DownloadHeaderBinding and DownloadSelectBinding.
                case 4:
                    if (!"layout/activity_downloaded_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_downloaded is invalid. Received: " + tag);
                    }
                    return new DownloadHeaderBinding(view);
                case 5:
                    if (!"layout/activity_downloaded_select_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_downloaded_select is invalid. Received: " + tag);
                    }
                    return new DownloadSelectBinding(view);
                case 6:
                    if (!"layout/activity_dp_downloader_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_dp_downloader is invalid. Received: " + tag);
                    }
                    return new DpDownloaderBinding(view);
                case 7:
                    if (!"layout/activity_dpimage_display_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_dpimage_display is invalid. Received: " + tag);
                    }
                    return new DpDisplayBinding(view);
                // Indices 6 and 8 use two DpDownloader binding classes told apart only by the
                // trailing 2; the tag check decides which one a view gets.
                case 8:
                    if (!"layout/activity_dploading_low_quality_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_dploading_low_quality is invalid. Received: " + tag);
                    }
                    return new DpDownloaderBinding2(view);
                case 9:
                    if (!"layout/activity_facebook_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_facebook is invalid. Received: " + tag);
                    }
                    return new FacebookBinding(view);
                case 10:
                    if (!"layout/activity_facebook_download_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_facebook_download is invalid. Received: " + tag);
                    }
                    return new FacebookDownloadBinding(view);
                case 11:
                    if (!"layout/activity_favourite_captions_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_favourite_captions is invalid. Received: " + tag);
                    }
                    return new FavouriteCaptionsBinding(view);
                case 12:
                    if (!"layout/activity_fonts_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_fonts is invalid. Received: " + tag);
                    }
                    return new ActivityFontsBinding(view);
                case 13:
                    if (!"layout/activity_grid_result_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_grid_result is invalid. Received: " + tag);
                    }
                    return new ActivityGridResultBinding(view);
                case 14:
                    if (!"layout/activity_hashtag_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_hashtag is invalid. Received: " + tag);
                    }
                    return new ActivityHashtagBinding(view);
                case 15:
                    if (!"layout/activity_hashtag_collection_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_hashtag_collection is invalid. Received: " + tag);
                    }
                    return new ActivityHashtagCollectionBinding(view);
                // activity_highlight is bound by StickerTextEditorBinding, another case where the
                // class name differs from the layout name.
                case 16:
                    if (!"layout/activity_highlight_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_highlight is invalid. Received: " + tag);
                    }
                    return new StickerTextEditorBinding(view);
                // The two how-to-use activity layouts at 17 and 18 map to ShareLinkBinding and
                // HtuWhatsappBinding, while fragment_how_to_use at index 45 maps to HtuBinding.
                case 17:
                    if (!"layout/activity_how_to_use_facebook_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_how_to_use_facebook is invalid. Received: " + tag);
                    }
                    return new ShareLinkBinding(view);
                case 18:
                    if (!"layout/activity_how_to_use_whatsapp_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_how_to_use_whatsapp is invalid. Received: " + tag);
                    }
                    return new HtuWhatsappBinding(view);
                // The two image-show layouts at 19 and 20 each get their own pager binding class,
                // so a view from one cannot be bound with the other's id.
                case 19:
                    if (!"layout/activity_image_show_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_image_show is invalid. Received: " + tag);
                    }
                    return new ImagePagerBinding(view);
                case 20:
                    if (!"layout/activity_image_show_whatsapp_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_image_show_whatsapp is invalid. Received: " + tag);
                    }
                    return new ImageViewPagerBinding(view);
                // activity_insta (21) and activity_instagram (22) are distinct layouts with
                // distinct tags and bindings.
                case 21:
                    if (!"layout/activity_insta_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_insta is invalid. Received: " + tag);
                    }
                    return new MainActivityBinding(view);
                case 22:
                    if (!"layout/activity_instagram_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_instagram is invalid. Received: " + tag);
                    }
                    return new InstagramBinding(view);
                case 23:
                    if (!"layout/activity_language_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
                    }
                    return new LanguageSelectionBinding(view);
                case 24:
                    if (!"layout/activity_panorama_result_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_panorama_result is invalid. Received: " + tag);
                    }
                    return new PanoramaResultBinding(view);
                // activity_permission is bound by AllowBinding.
                case 25:
                    if (!"layout/activity_permission_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
                    }
                    return new AllowBinding(view);
                // activity_settings uses the suffixed class ActivitySettingsBinding2.
                case 26:
                    if (!"layout/activity_settings_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                    }
                    return new ActivitySettingsBinding2(view);
                case 27:
                    if (!"layout/activity_smart_bio_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_smart_bio is invalid. Received: " + tag);
                    }
                    return new ActivitySmartBioBinding(view);
                case 28:
                    if (!"layout/activity_splash_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                    }
                    return new ActivitySplashBinding(view);
                // activity_square_image is bound by ImageBlurBinding, and
                // activity_story_feed_detail at 30 by ProfileTabsBinding.
                case 29:
                    if (!"layout/activity_square_image_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_square_image is invalid. Received: " + tag);
                    }
                    return new ImageBlurBinding(view);
                case 30:
                    if (!"layout/activity_story_feed_detail_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_story_feed_detail is invalid. Received: " + tag);
                    }
                    return new ProfileTabsBinding(view);
                // The two whatsapp media layouts at 31 and 32 have separate binding classes, and
                // the whatsapp download layout at 33 has a third.
                case 31:
                    if (!"layout/activity_whatsapp_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_whatsapp is invalid. Received: " + tag);
                    }
                    return new WhatsappMediaBinding(view);
                case 32:
                    if (!"layout/activity_whatsapp_business_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_whatsapp_business is invalid. Received: " + tag);
                    }
                    return new WhatsappBusinessMediaBinding(view);
                case 33:
                    if (!"layout/activity_whatsapp_download_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_whatsapp_download is invalid. Received: " + tag);
                    }
                    return new WhatsappDownloadBinding(view);
                // The first four bio fragments (34 to 37) each use a differently named recycler
                // binding class, while the bio3 pair at 38 and 39 have classes named after their
                // layouts.
                case 34:
                    if (!"layout/fragment_bio1_boy_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_bio1_boy is invalid. Received: " + tag);
                    }
                    return new RecyclerViewBinding(view);
                case 35:
                    if (!"layout/fragment_bio1_girl_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_bio1_girl is invalid. Received: " + tag);
                    }
                    return new RecyclerListBinding(view);
                case 36:
                    if (!"layout/fragment_bio2_boy_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_bio2_boy is invalid. Received: " + tag);
                    }
                    return new RecyclerItemBinding(view);
                case 37:
                    if (!"layout/fragment_bio2_girl_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_bio2_girl is invalid. Received: " + tag);
                    }
                    return new RecyclerPanelBinding(view);
                case 38:
                    if (!"layout/fragment_bio3_boy_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_bio3_boy is invalid. Received: " + tag);
                    }
                    return new FragmentBio3BoyBinding(view);
                case 39:
                    if (!"layout/fragment_bio3_girl_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_bio3_girl is invalid. Received: " + tag);
                    }
                    return new FragmentBio3GirlBinding(view);
                case 40:
                    if (!"layout/fragment_decoration_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_decoration is invalid. Received: " + tag);
                    }
                    return new FragmentDecorationBinding(view);
                // The fragment layouts from 41 to 44 map to DownloadMediaBinding,
                // EditRecyclerBinding, FramesBinding and HomeBinding, none named after its layout.
                case 41:
                    if (!"layout/fragment_download_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
                    }
                    return new DownloadMediaBinding(view);
                case 42:
                    if (!"layout/fragment_fonts_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_fonts is invalid. Received: " + tag);
                    }
                    return new EditRecyclerBinding(view);
                case 43:
                    if (!"layout/fragment_frame_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_frame is invalid. Received: " + tag);
                    }
                    return new FramesBinding(view);
                case 44:
                    if (!"layout/fragment_home_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                    }
                    return new HomeBinding(view);
                case 45:
                    if (!"layout/fragment_how_to_use_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_how_to_use is invalid. Received: " + tag);
                    }
                    return new HtuBinding(view);
            }
        }
        // Reached only for layout ids missing from the table, since each index from 1 to 45 has a
        // case that either returns or throws.
        return null;
    }

   /**
    * Lists a single dependency, the mapper generated for the data binding library's base adapters;
    * a new list sized for that one entry is built on each call.
    */
   @Override
   public final List<DataBinderMapper> collectDependencies() {
      ArrayList arrayList = new ArrayList(1);
      arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return arrayList;
   }
   /**
    * Multi-root variant: viewArr holds the roots and i is the layout id. It never constructs a
    * binding, so none of the 45 layouts here can be bound through it; it only returns null or
    * throws.
    */
   @Override
   public final ViewDataBinding c(View[] viewArr, int i) {
      // Only viewArr[0] is inspected. An empty array, an unknown layout, or a tagged first view
      // all give null. With the id of activity_splash and an untagged first view, all three tests
      // fail and the call reaches the throw.
      if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
         return null;
      }
      throw new RuntimeException("view must have a tag");
   }
}
