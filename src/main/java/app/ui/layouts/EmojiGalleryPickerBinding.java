/*
 * Holds typed references to the views of the fragment_emoji_gallery_picker layout: a continue
 * label, a header, photo and video RecyclerViews with their labels, and two view-all labels.
 * inflate builds the layout and hands the root to bind. bind finds each child by id and either
 * constructs the binding or throws, naming the first id it could not find. All fields are final
 * and set once, so a binding always refers to a single inflated view tree.
 */
package app.ui.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.Ids;
import app.res.Layouts;

public final class EmojiGalleryPickerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView photosRecycler;

  @NonNull
  public final RecyclerView videosRecycler;

  @NonNull
  public final TextView photosText;

  @NonNull
  public final TextView videosText;

  @NonNull
  public final TextView viewAllPhotosText;

  @NonNull
  public final TextView viewAllVideosText;

  public EmojiGalleryPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView continueBtn, @NonNull TextView header,
      @NonNull RecyclerView photosRecycler, @NonNull RecyclerView videosRecycler,
      @NonNull TextView photosText, @NonNull TextView videosText,
      @NonNull TextView viewAllPhotosText, @NonNull TextView viewAllVideosText) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.header = header;
    this.photosRecycler = photosRecycler;
    this.videosRecycler = videosRecycler;
    this.photosText = photosText;
    this.videosText = videosText;
    this.viewAllPhotosText = viewAllPhotosText;
    this.viewAllVideosText = viewAllVideosText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static EmojiGalleryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the parent's layout params still apply;
    // the view is added to the parent only when asked. The returned binding wraps the new root
    // either way.
    View root = inflater.inflate(Layouts.fragment_emoji_gallery_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiGalleryPickerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skips the return and reaches the throw below with
    // id still holding the missing view. The lookups run in a fixed order, so only the first
    // missing view is reported.
    missingId: {
      id = Ids.gallery_picker_continue_btn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = Ids.gallery_picker_header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = Ids.gallery_picker_photos_recycler;
      RecyclerView photosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photosRecycler == null) {
        break missingId;
      }

      id = Ids.gallery_picker_videos_recycler;
      RecyclerView videosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videosRecycler == null) {
        break missingId;
      }

      id = Ids.photos_text;
      TextView photosText = ViewBindings.findChildViewById(rootView, id);
      if (photosText == null) {
        break missingId;
      }

      id = Ids.videos_text;
      TextView videosText = ViewBindings.findChildViewById(rootView, id);
      if (videosText == null) {
        break missingId;
      }

      id = Ids.view_all_photos_text;
      TextView viewAllPhotosText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllPhotosText == null) {
        break missingId;
      }

      id = Ids.view_all_videos_text;
      TextView viewAllVideosText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllVideosText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree whose root is another type throws
      // ClassCastException.
      return new EmojiGalleryPickerBinding((RelativeLayout) rootView, continueBtn, header,
          photosRecycler, videosRecycler, photosText, videosText, viewAllPhotosText,
          viewAllVideosText);
    }
    // Turns the numeric id into its resource name for the message; getResourceName itself throws
    // if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
