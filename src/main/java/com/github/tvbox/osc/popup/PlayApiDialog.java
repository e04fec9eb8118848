/*
 * Bottom popup that lists the entries of ApiConfig.plays in a one-column grid. onCreate turns each
 * JSON object into a PlayApi holding its name and url. An entry is flagged when its url equals the
 * link stored in Hawk under the key 当前链接. The check runs per entry, so duplicate urls are all
 * flagged. The list goes to a PlayApiAdapter through its e method, and the adapter's item clicks
 * go to a PlayApiClickListener given this popup and the adapter.
 */
package com.github.tvbox.osc.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.base.ApiConfig;
import androidx.base.DismissClickListener;
import androidx.base.PlayApi;
import androidx.base.PlayApiAdapter;
import androidx.base.PlayApiClickListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.garrodex.miracle.film.R;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PlayApiDialog extends BottomPopupView {
    public PlayApiDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public void onCreate() {
        RecyclerView recyclerView = findViewById(R.id.recycleView);
        findViewById(R.id.close).setOnClickListener(new DismissClickListener(this));
        PlayApiAdapter adapter = new PlayApiAdapter(getContext());
        // A missing name or url throws before adapter.e is reached, so the adapter gets no list at
        // all and the catch only prints the trace.
        try {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            adapter.setOnItemClickListener(new PlayApiClickListener(this, adapter));
            recyclerView.setAdapter(adapter);
            List<PlayApi> list = new ArrayList();
            for (int i = 0; i < ApiConfig.plays.length(); i++) {
                JSONObject jsonObject = ApiConfig.plays.getJSONObject(i);
                if (Hawk.get("当前链接", "").equals(jsonObject.getString("url"))) {
                    list.add(new PlayApi(jsonObject.getString("name"), jsonObject.getString("url"), true));
                } else {
                    list.add(new PlayApi(jsonObject.getString("name"), jsonObject.getString("url"), false));
                }
            }
            adapter.e(list);
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_plsy_api;
    }
}
