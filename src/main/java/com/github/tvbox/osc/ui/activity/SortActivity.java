/*
 * Browsable list of videos from list.json with name search. The loaded list is kept in videos, and
 * match filters it by substring. The search button opens a suggestions popup anchored at the input
 * box, and picking a word shows that word's matches.
 */
package com.github.tvbox.osc.ui.activity;

import androidx.base.SortBinding;

import com.github.tvbox.osc.base.BaseVbActivity;
import com.github.tvbox.osc.bean.VodInfo;
import com.github.tvbox.osc.ui.adapter.VodAdapter;
import com.github.tvbox.osc.ui.dialog.SearchSuggestionsDialog;
import com.lxj.xpopup.core.PopupInfo;
import com.nmmedit.protect.NativeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SortActivity extends BaseVbActivity<SortBinding> {
    static {
        NativeUtil.classesInit0(37);
    }

    @Override
    public void init() {
        super.init();
        binding.list.setAdapter(adapter);
        binding.search.setOnClickListener(v -> {
            // Suggestions are the names matching the current text, so an empty box suggests every
            // video.
            List<String> names = match(binding.word.getText().toString()).stream().map(i -> i.name).collect(Collectors.toList());
            SearchSuggestionsDialog dialog = new SearchSuggestionsDialog(this, names, word -> adapter.e(match((String) word)));
            dialog.popupInfo = new PopupInfo();
            dialog.popupInfo.atView = binding.word;
            dialog.show();
        });
        DetailActivity.load(this, DetailActivity.source("list.json"), VodAdapter.LIST, (List<VodInfo> list) -> {
            videos = list;
            adapter.e(match(""));
        });
    }

    public final VodAdapter adapter = new VodAdapter();
    public List<VodInfo> videos = new ArrayList<>();

    public List<VodInfo> match(String word) {
        // Case-sensitive substring test. An empty word matches every video.
        return videos.stream().filter(i -> i.name.contains(word)).collect(Collectors.toList());
    }
  
}
