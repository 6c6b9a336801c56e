/*
 * Lists the device's contacts for picking once READ_CONTACTS is granted. onViewCreated builds the
 * list, registers its adapter with PickDataCenter, and then either loads at once or shows the
 * permission view. A click on that view requests the permission through the host activity. The
 * load runs as a coroutine that hands its result back to onDataLoaded.
 */
package com.xiaomi.midroq.send.contacts;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.view.BaseFragment;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The pick screen's contacts tab: with READ_CONTACTS granted (else its button asks for it, through
 * PermissionCallback) it loads the device's contacts off the main thread (LoadDataCoroutine) and
 * lists them (ContactsAdapter); a tapped contact joins or leaves the pick selection.
 */
public class ContactsFragment extends BaseFragment {

    /**
     * Request code handed to requestPermissionsWithCallback along with the permission.
     */
    private static final int REQUEST_READ_CONTACTS = 101;

    /**
     * These are null until onViewCreated assigns them; onPermissionGranted checks getView() before
     * it touches them.
     */
    private RecyclerView listView;
    private View emptyView;
    private View permissionView;
    private ContactsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact_pick, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = view.findViewById(R.id.contacts_list);
        emptyView = view.findViewById(R.id.contacts_empty);
        permissionView = view.findViewById(R.id.contacts_permission);
        adapter = new ContactsAdapter();
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setAdapter(adapter);
        // Registered here and unregistered in onDestroyView, so the adapter is tied to
        // PickDataCenter only while this view exists.
        PickDataCenter.getInstance().register(adapter);
        permissionView.setOnClickListener(new ContactsViewClickListener(this));
        // Without the permission nothing loads, and only the permission view is shown until
        // onPermissionGranted runs.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            loadData();
        } else {
            permissionView.setVisibility(View.VISIBLE);
        }
    }

    /** The permission button: asks for READ_CONTACTS; PermissionCallback hears the answer. */
    public static void handleClick(ContactsFragment fragment, View view) {
        // With any other host activity the tap does nothing, since only BaseLanguageMiuiActivity
        // offers the callback form of the request.
        if (fragment.getActivity() instanceof BaseLanguageMiuiActivity) {
            ((BaseLanguageMiuiActivity) fragment.getActivity()).requestPermissionsWithCallback(
                    new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS, new PermissionCallback(fragment));
        }
    }

    public static void onPermissionGranted(ContactsFragment fragment) {
        // The grant may arrive after the view is gone; then the views are left alone and nothing
        // loads.
        if (fragment.getView() != null) {
            fragment.permissionView.setVisibility(View.GONE);
            fragment.loadData();
        }
    }

    /** Loads the contacts on the IO dispatcher; onDataLoaded gets them on the main thread. */
    private void loadData() {
        // GlobalScope ties the job to no lifecycle, and the job starts on the main dispatcher. The
        // fragment is passed only through a WeakReference, so a pending load does not keep it
        // reachable.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new LoadDataCoroutine(new WeakReference<>(this), null));
    }

    public static void onDataLoaded(ContactsFragment fragment, TransItemWithList contacts) {
        fragment.adapter.setContacts(contacts.getSonItems());
        // The empty view shows exactly when the loaded result has no items.
        fragment.emptyView.setVisibility(contacts.getSonItems().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        PickDataCenter.getInstance().unregister(adapter);
        super.onDestroyView();
    }
}
