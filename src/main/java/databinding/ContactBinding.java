/*
 * Inflates or wraps the callscreen_contact layout and looks up its four child views once, so
 * callers reach them through final fields instead of repeated findViewById calls. Both inflate
 * overloads end in bind, which checks each id in turn and throws, naming the first view it cannot
 * find. getRoot hands back the same LinearLayout that bind was given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gitlab.dorrario.R;

/**
 * Views of callscreen_contact: back, search, the contact list and Apply.
 */
public final class ContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button ivBack;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final Button btnApply;

  public ContactBinding(@NonNull LinearLayout rootView, @NonNull Button ivBack, @NonNull EditText searchBox, @NonNull RecyclerView rvContacts, @NonNull Button btnApply) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.searchBox = searchBox;
    this.rvContacts = rvContacts;
    this.btnApply = btnApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by addView below when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.callscreen_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that was
    // missing. For example, a layout without search_box stops at the second step and reports
    // search_box.
    missingId: {
      id = R.id.iv_back;
      Button ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.search_box;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      return new ContactBinding((LinearLayout) rootView, ivBack, searchBox, rvContacts, btnApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
