/*
 * Bottom popup that shows a disclaimer built at creation time. onCreate sets the close icon to
 * dismiss the popup and reads the app_name string through the stored context. It appends "APP" to
 * that name and splices the result into each paragraph with a StringBuilder. The finished text is
 * then set on a single TextView.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.garrodex.miracle.film.R;

public class AboutDialog extends BottomPopupView {
    /**
     * This field keeps the constructor's context so that onCreate() can load string resources later.
     */
    public Context context;
    public AboutDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate() {
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView textView = findViewById(androidx.media.R.id.text);
        // For example, if app_name resolves to Foo, appName is FooAPP and that form appears
        // throughout the text.
        String appName = context.getString(com.umeng.umzid.R.string.app_name)+"APP";
        // Paragraphs end with two newlines except the last, so the text has no trailing blank
        // line.
        StringBuilder builder = new StringBuilder();
        builder.append("提醒：请您务必仔细阅读并透彻理解本声明。您可以选择不浏览本应用，但如果您继续浏览");
        builder.append(appName);
        builder.append("，您的行为将被视为对本声明全部内容的认可。\n\n");
        builder.append(appName);
        builder.append("不提供任何视听存储服务，所有内容均来自视频分享站点所提供的公开引用资源，所有视频及图文版权均归原作者及其网站所有。本站将竭尽所能注明资源来源，但由于互联网转载的不可预性，无法确认所有内容的版权所有人。若原作者对本站所载视频作品版权的归属存有异议，请联系 contact@mail.example，我们将在第一时间予以删除。\n\n");
        builder.append("任何存在于").append(appName).append("上的视频、图文资料均系他人制作或提供，其内容仅为个人观点，不代表").append(appName).append("的立场。您可能从这些视频、图文资料上获得资讯，").append(appName).append("对其合法性概不负责，亦不承担任何法律责任。\n\n");
        builder.append("您应该对浏览使用").append(appName).append("一切服务自行承担风险。我们不做任何形式的保证：不保证站内搜索结果满足您的要求，不保证网站服务不中断，不保证视频及图文资源的安全性、正确性、及时性、合法性。因网络状况、通讯线路、第三方网站等任何原因而导致您不能正常使用本网站，").append(appName).append("不承担任何法律责任。\n\n");
        builder.append("任何单位或个人认为通过").append(appName).append("提供的内容可能涉嫌侵犯其信息网络传播权，应该及时向").append(appName).append("提出书面权利通知，并提供身份证明、权属证明及详细侵权情况证明（下载：侵权申诉表）。").append(appName).append("在收到上述法律文件后，将会依法尽快断开相关链接内容。\n\n");
        builder.append(appName).append("一切资源仅为学习交流娱乐所用，未经版权许可，任何单位或个人不得将本站内容或服务用于商业目的。");
        // This replaces whatever text the layout gave this view.
        textView.setText(builder.toString());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_about;
    }
}
