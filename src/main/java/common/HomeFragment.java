/*
 * Home screen with two buttons: Start swaps in a PhotoEditFragment on the back stack, and My
 * photos lists the saved pictures into ImageRepository and opens FullScreenActivity at the first
 * one. onResume shows MainActivity's static banner again each time the fragment comes back and,
 * when AppConstants.returnToMain is set, clears it and opens the pictures. FullScreenActivity
 * reads the shared ImageRepository list and AppConstants.selectedPosition, so openMyPhotos fills
 * both before starting it.
 */
package common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ads.tasks.AppConstants;
import ads.tasks.PhotoEditFragment;

import com.cyneto.photopeshayarilikhe.R;
import com.cyneto.photopeshayarilikhe.activity.FullScreenActivity;
import com.cyneto.photopeshayarilikhe.activity.MainActivity;

import java.io.File;

/**
 * Home screen: opens the photo editor and the saved pictures.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        view.findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addToBackStack makes Back return from the editor to this fragment, which brings
                // onResume and the banner back.
                getFragmentManager().beginTransaction()
                        .replace(R.id.container, new PhotoEditFragment())
                        .addToBackStack(null)
                        .commit();
            }
        });
        view.findViewById(R.id.btnMyPhotos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMyPhotos();
            }
        });
        return view;
    }

    /**
     * The editor hides the banner; it shows again when the editor closes. The share screen's album
     * button sets returnToMain.
     */
    @Override
    public void onResume() {
        super.onResume();
        MainActivity.adsBannerView.setVisibility(View.VISIBLE);
        if (AppConstants.returnToMain) {
            // The flag is cleared before opening, so the resume that follows on return from
            // FullScreenActivity does not open the pictures again.
            AppConstants.returnToMain = false;
            openMyPhotos();
        }
    }

    /**
     * Loads the saved pictures, where the editor writes them, and pages through them from the
     * first.
     */
    public void openMyPhotos() {
        // Cleared first because loadImages only appends; without it every open would list each
        // picture once more.
        ImageRepository.imagePaths.clear();
        ImageRepository.loadImages(new File("/data/data/" + getActivity().getPackageName() + "/files/"));
        // Always starts at the first picture; FullScreenActivity reads this shared index.
        AppConstants.selectedPosition = 0;
        startActivity(new Intent(getActivity(), FullScreenActivity.class));
    }
}
