/*
 * Shows the pictures of one meme group in a grid and reports a tapped picture through the select
 * action. The group travels in the fragment's arguments and is read back in init, which initViews
 * relies on. onPictureSelect attaches the group to the picture before passing it on.
 */
package com.android.realme2.post.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.realme.databinding.FragmentPictureListBinding;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.post.model.entity.MemeChildEntity;
import com.android.realme2.post.model.entity.MemeEntity;
import com.android.realme2.post.view.adapter.PictureListAdapter;
import com.lanmenix.community.R;
import com.lanmenix.rule.common.other.CommonSingleListener;

/**
 * One meme group of the emoji picker: its pictures in a five-column grid; a tap hands the chosen
 * meme to the select action.
 */
public class PictureListFragment extends BaseFragment<FragmentPictureListBinding> {
    private static final String KEY_MEME_ENTITY = "meme_entity";
    private MemeEntity mMemeEntity;
    private CommonSingleListener<MemeChildEntity> mSelectAction;

    /**
     * The group goes in the arguments, so it survives recreation; the action is set directly on
     * the instance and does not.
     */
    public static PictureListFragment newInstance(MemeEntity memeEntity, CommonSingleListener<MemeChildEntity> action) {
        PictureListFragment fragment = new PictureListFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_MEME_ENTITY, memeEntity);
        fragment.setArguments(args);
        fragment.mSelectAction = action;
        return fragment;
    }

    @Override
    protected FragmentPictureListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPictureListBinding.inflate(inflater, container, false);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without arguments, as newInstance
        // always supplies them.
        mMemeEntity = (MemeEntity) requireArguments().getSerializable(KEY_MEME_ENTITY);
    }

    @Override
    public void initViews(View rootView) {
        // Uses mMemeEntity as read in init; the adapter also gets the whole group and this
        // fragment as owner.
        PictureListAdapter adapter = new PictureListAdapter(getContext(), R.layout.item_meme_picture, mMemeEntity.memes);
        adapter.setMemeEntity(mMemeEntity);
        adapter.setOwner(this);
        mBinding.rvPicture.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mBinding.rvPicture.setAdapter(adapter);
    }

    public void onPictureSelect(MemeChildEntity memeChildEntity) {
        // Stamps the group on the picture so the receiver can tell which group it came from.
        // MemeManager.getMemeChildPath, for one, returns an empty path without a group.
        memeChildEntity.localMemeEntity = mMemeEntity;
        if (mSelectAction != null) {
            mSelectAction.change(memeChildEntity);
        }
    }
}
