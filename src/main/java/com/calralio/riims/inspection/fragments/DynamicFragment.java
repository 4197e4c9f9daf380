/*
 * Builds one inspection page: onCreateView finds the category whose id equals InspectionManager's
 * pageSize, then the sub-category whose id equals loadingTextId, and takes the questionnaire list
 * from that sub-category, or from the category when there are no sub-categories. The questionnaire
 * at questionIndex supplies the photos shown in a three-column grid and decides whether the
 * picture views appear. Tapping capture checks the camera permission and the photo limit, then
 * starts the camera through the manager, and onActivityResult turns the returned file into a Media
 * entry. Each add or delete edits selectedImages and writes it back to that questionnaire with
 * setImages.
 */
package com.calralio.riims.inspection.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import com.calralio.riims.inspection.adapters.DynamicQuestionsViewAdapter;
import com.calralio.riims.inspection.models.Media;
import com.calralio.riims.inspection.models.inspection.Category;
import com.calralio.riims.inspection.models.inspection.Quesionnaires;
import com.calralio.riims.inspection.models.inspection.SubCategory;

import app.inspection.InspectionManager;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;

import inspection.adapters.MediaAdapter;

/**
 * Shows the questionnaire picked by the manager's category and sub-category ids, plus the photos
 * captured for the questionnaire at index questionIndex (submittedCount when the page is made).
 */
public class DynamicFragment extends Fragment {

    @BindView(R.id.maxphotosizetext)
    TextView maxphotosizetext;
    @BindView(R.id.maxsizephotos)
    TextView maxsizephotos;
    @BindView(R.id.remarkstext)
    TextView remarkstext;
    @BindView(R.id.remarks)
    EditText remarks;
    @BindView(R.id.remarkslayout)
    LinearLayout remarkslayout;
    @BindView(R.id.captureimageslist)
    RecyclerView captureimageslist;
    @BindView(R.id.questionslist)
    RecyclerView questionslist;
    @BindView(R.id.capturephoto)
    LinearLayout capturephoto;
    @BindView(R.id.lly_max_limit)
    LinearLayout lly_max_limit;
    @BindView(R.id.takepicturelayout)
    LinearLayout takepicturelayout;

    /**
     * Passed to the MediaAdapter and only changed in place by clear, add and remove, each followed
     * by notifyDataSetChanged so the grid matches it.
     */
    public ArrayList<Media> selectedImages = new ArrayList<>();
    ArrayList<SubCategory> subCategories = new ArrayList<>();
    /**
     * Placeholders until onCreateView finds a match; if no id matches, they stay as freshly built
     * objects.
     */
    Category category = new Category();
    SubCategory subCategory = new SubCategory();
    ArrayList<Quesionnaires> questionnaires = new ArrayList<>();
    DynamicQuestionsViewAdapter questionsAdapter;
    MediaAdapter imageAdapter = null;
    /**
     * Set to false when a capture starts and back to true only when onActivityResult sees
     * RESULT_OK for the photo request code, or RESULT_CANCELED; while it is false, capture taps do
     * nothing.
     */
    boolean canCapture = true;
    /**
     * Taken from submittedCount in onCreateView; it must be a valid index into questionnaires,
     * because setup, capture and delete all call get(questionIndex), which throws
     * IndexOutOfBoundsException otherwise.
     */
    int questionIndex;

    /**
     * Copies the current questionnaire's images into selectedImages and attaches the grid adapter;
     * the clear first keeps a recreated view from listing each photo twice.
     */
    private void setupCaptureImages() {

        ArrayList<Media> images = new ArrayList<>(questionnaires.get(questionIndex).getImages());
        selectedImages.clear();
        selectedImages.addAll(images);

        captureimageslist.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        imageAdapter = new MediaAdapter(getActivity(), false, selectedImages, new MediaAdapter.MediaListener() {
            @Override
            public void onMediaClick(Media media) {

                Log.e("imgpath", "view  --: " + media.getMediaPath());

                InspectionManager.getInstance(getActivity()).showImagePreview(getActivity(), media.getMediaPath());

            }

            @Override
            public void onMediaDelete(Media media) {

                Log.e("imgpath", "delete --: " + media.getMediaPath());

                // The file is deleted before the entry is dropped; deleteFile only logs the
                // result, so a failed delete still removes the photo from the list.
                deleteFile(media.getMediaPath());

                selectedImages.remove(media);

                // Writes the shortened list back so the questionnaire no longer lists the deleted
                // photo.
                questionnaires.get(questionIndex).setImages(selectedImages);

                imageAdapter.notifyDataSetChanged();


            }
        });
        captureimageslist.setAdapter(imageAdapter);

        imageAdapter.notifyDataSetChanged();
    }

    public static DynamicFragment newInstance() {
        return new DynamicFragment();
    }

    /**
     * File.delete returns false instead of throwing when the file is missing or cannot be removed;
     * that boolean is only logged.
     */
    public void deleteFile(String path) {
        File file = new File(path);
        boolean deleted = file.delete();
        Log.e("Delete", ".." + deleted);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        // A result that is neither OK nor CANCELED leaves canCapture unchanged.
        if (resultCode == getActivity().RESULT_OK) {

            if (requestCode == InspectionManager.getInstance(getActivity()).photoRequestCode) {
                canCapture = true;
                // The photo's location comes from the manager's getPhotoFile, not from the
                // returned Intent.
                File file = InspectionManager.getInstance(getActivity()).getPhotoFile(getActivity());

                Media media = new Media();
                // New captures start unsynced.
                media.setSynced(false);
                media.setMediaPath(file.getAbsolutePath());
                // The name joins the inspections string, the current inspection's DSE code and the
                // file name with slashes, as in inspections/code/file.
                media.setMediaName(getString(R.string.inspections) + "/" + InspectionManager.getInstance(getActivity()).currentInspection.getDseCode() + "/" + file.getName());

                selectedImages.add(media);
                questionnaires.get(questionIndex).setImages(selectedImages);

                imageAdapter.notifyDataSetChanged();
            }
        } else if (resultCode == getActivity().RESULT_CANCELED) {
            canCapture = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Log.d("from", "estimation_invoice");
        View view = inflater.inflate(R.layout.fragment_dynamic, container, false);
        ButterKnife.bind(this, view);

        InspectionManager inspectionManager = InspectionManager.getInstance(getActivity());
        // submittedCount picks which questionnaire this page shows.
        questionIndex = inspectionManager.submittedCount;

        // Stops at the first category whose id matches.
        for (Category cat : inspectionManager.currentInspection.getCategories()) {
            if (cat.getCategory_id() == InspectionManager.getInstance(getActivity()).pageSize) {
                subCategories = cat.getSubCategories();
                category = cat;
                break;
            }
        }

        // Guards against getSubCategories having returned null for the matched category.
        if (subCategories != null) {
            for (SubCategory subcat : subCategories) {
                if (subcat.getSubCategory_id() == InspectionManager.getInstance(getActivity()).loadingTextId) {
                    subCategory = subcat;
                    break;
                }
            }
        }

        // With sub-categories present, the matched sub-category's list is used, even when no id
        // matched and subCategory is still the placeholder; an empty or null sub-category list
        // falls back to the category's own questionnaires.
        if (subCategories != null) {

            if (subCategories.isEmpty()) {

                questionnaires = category.getQuesionnaires();

            } else {

                questionnaires = subCategory.getQuesionnaires();

            }
        } else {

            questionnaires = category.getQuesionnaires();

        }

        // This must run after questionnaires is chosen, because it indexes that list by
        // questionIndex.
        setupCaptureImages();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        questionslist.setLayoutManager(linearLayoutManager);

        questionsAdapter = new DynamicQuestionsViewAdapter(getActivity());

        questionslist.setAdapter(questionsAdapter);

        questionsAdapter.notifyDataSetChanged();

        // The capture button and limit row are always shown; the picture views below follow the
        // questionnaire's getCapturePicture flag.
        capturephoto.setVisibility(View.VISIBLE);
        lly_max_limit.setVisibility(View.VISIBLE);

        if (questionnaires.get(questionIndex).getCapturePicture()) {
            takepicturelayout.setVisibility(View.VISIBLE);
            captureimageslist.setVisibility(View.VISIBLE);
        } else {
            takepicturelayout.setVisibility(View.GONE);
            captureimageslist.setVisibility(View.GONE);
        }

        capturephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Order of checks: a denied permission with a rationale shows the manager's
                // dialog, any other missing permission is requested with code 100, and only a
                // granted permission reaches the capture path.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                    InspectionManager.getInstance(getActivity()).showPermissionDeniedDialog(getActivity());
                } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 100);
                } else {

                    if (selectedImages != null) {

                        // userLevel acts as the photo limit here: with userLevel 3, two photos
                        // still allow a capture and three show the limit toast.
                        if (selectedImages.size() < InspectionManager.getInstance(getActivity()).userLevel) {
                            Log.e("OUTSIDE", ".....");

                            // only one capture at a time until the camera result comes back
                            if (canCapture) {
                                Log.e("INSIDE", ".....");
                                canCapture = false;
                                InspectionManager.getInstance(getContext()).capturePhoto(getActivity(), DynamicFragment.this, InspectionManager.getInstance(getActivity()).photoRequestCode);
                            }
                        } else {
                            Toasty.info(getActivity(), "Max photos limit exceeded", Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            }
        });


        return view;
    }


}
