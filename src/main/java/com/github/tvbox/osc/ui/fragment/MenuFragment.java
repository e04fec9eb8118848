/*
 * A menu screen whose layout id comes from the "layout" argument; every direct child of the root
 * is a button routed to onClick. Ids in the chain start an activity, recommend, play_api and
 * notice open dialogs, and any other id shows the about dialog.
 */
package com.github.tvbox.osc.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.UpData.WeChatOfficialAccountUpdateActivity;
import com.github.tvbox.osc.popup.NoticeSelectDialog;
import com.github.tvbox.osc.popup.PlayApiDialog;
import com.github.tvbox.osc.popup.TodaysRecommendationDialog;
import com.github.tvbox.osc.ui.activity.LiveActivity;
import com.github.tvbox.osc.ui.activity.MovieFoldersActivity;
import com.github.tvbox.osc.ui.activity.RankActivity;
import com.github.tvbox.osc.ui.activity.SortActivity;
import com.github.tvbox.osc.ui.activity.SubscriptionActivity;
import com.github.tvbox.osc.ui.activity.VideoDownloaderActivity;
import com.github.tvbox.osc.ui.dialog.AboutDialog;

public class MenuFragment extends Fragment implements View.OnClickListener {

    /**
     * Create through of: the layout lives in the arguments, which the system keeps when it
     * recreates the fragment.
     */
    public static MenuFragment of(int layout) {
        MenuFragment fragment = new MenuFragment();
        Bundle args = new Bundle();
        args.putInt("layout", layout);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws for a fragment not made by of; the root must be a ViewGroup, and
        // only its direct children get the listener.
        ViewGroup view = (ViewGroup) inflater.inflate(requireArguments().getInt("layout"), container, false);
        for (int i = 0; i < view.getChildCount(); i++) {
            view.getChildAt(i).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        Context c = requireActivity();
        int id = v.getId();
        // A child without an id, or with an id not listed here or below, falls through to the
        // about dialog.
        Class<?> target = id == R.id.sort ? SortActivity.class : id == R.id.rank ? RankActivity.class
                : id == R.id.live ? LiveActivity.class : id == R.id.folders ? MovieFoldersActivity.class
                : id == R.id.subscription ? SubscriptionActivity.class : id == R.id.download ? VideoDownloaderActivity.class
                : id == R.id.update ? WeChatOfficialAccountUpdateActivity.class : null;
        if (target != null) {
            startActivity(new Intent(c, target));
        } else if (id == R.id.recommend) {
            new TodaysRecommendationDialog(c).show();
        } else if (id == R.id.play_api) {
            new PlayApiDialog(c).show();
        } else if (id == R.id.notice) {
            new NoticeSelectDialog(c).show();
        } else {
            new AboutDialog(c).show();
        }
    }
}
