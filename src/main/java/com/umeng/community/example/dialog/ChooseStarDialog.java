/*
 * Shows a centred dialog with a grid of choices built by StarAdapter and reports the tapped grid
 * position over the default EventBus. The type given to the constructor picks the title when the
 * view is built. It also picks, at tap time, whether the position is saved under the
 * "default_star" preference and which event is posted. Every tap dismisses the dialog.
 */
package com.umeng.community.example.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.umeng.community.example.R;
import com.umeng.community.example.adapter.StarAdapter;
import com.umeng.community.example.bean.event.Event;
import com.umeng.community.example.bean.event.EventType;
import com.umeng.community.example.bean.event.PositionEvent;
import com.umeng.community.example.utils.SettingUtils;
import com.umeng.community.example.widget.MyGridView;

import de.greenrobot.event.EventBus;

public class ChooseStarDialog implements View.OnClickListener {
  private Activity mcontext;
  public static final int TYPE_SET_FIRST = 0;
  public static final int TYPE_CHOOSE_LOOK = 1;
  public static final int TYPE_SET_DEFAULT_SETTINGS = 2;
  /**
   * Read twice: once in init to choose the title, and again on every tap to choose what gets saved
   * and posted.
   */
  private int type = TYPE_CHOOSE_LOOK;
  private Dialog dialog;
  TextView title;
  MyGridView gridView;

  public ChooseStarDialog(Activity context, int mtype) {
    mcontext = context;
    // The type must be set before init runs, because init reads it to choose the title. A later
    // setType call changes what a tap does but not the title already shown.
    setType(mtype);
    dialog = new Dialog(context, R.style.MyDialogStyle);
    init();
  }

  public void setType(int type) {
    this.type = type;
  }

  private void init() {

    View cView = LayoutInflater.from(mcontext).inflate(R.layout.dialog_choose_star, null);
    title = (TextView) cView.findViewById(R.id.titleChoose);
    if (type == TYPE_SET_FIRST) {
      title.setText("请设置您的星座");
    } else if (type == TYPE_SET_DEFAULT_SETTINGS) {
      title.setText("请设置默认星座");
    } else {
      title.setText("请选择您要查看的星座");
    }
    gridView = (MyGridView) cView.findViewById(R.id.starView);
    gridView.setAdapter(new StarAdapter(mcontext));
    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // First-time setup both saves the tapped position and posts it as UPDATE_STAR. The
        // settings type saves it and posts a plain REFRESH_STAR event with no position. Any other
        // type posts UPDATE_STAR without saving anything.
        if (type == TYPE_SET_FIRST) {
          SettingUtils.setEditor(mcontext, "default_star", position);
          EventBus.getDefault().post(new PositionEvent(EventType.UPDATE_STAR, position));
          dismiss();
        } else if (type == TYPE_SET_DEFAULT_SETTINGS) {
          SettingUtils.setEditor(mcontext, "default_star", position);
          EventBus.getDefault().post(new Event(EventType.REFRESH_STAR));
          dismiss();
        } else {
          EventBus.getDefault().post(new PositionEvent(EventType.UPDATE_STAR, position));
          dismiss();
        }
      }

    });

    dialog.setContentView(cView);
    dialog.setCanceledOnTouchOutside(true);
    Window window = dialog.getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    window.setGravity(Gravity.CENTER);
    // Width is 95% of the display width, truncated toward zero; for example, a 1080-pixel-wide
    // display gives 1026.
    lp.width = (int) (mcontext.getWindowManager().getDefaultDisplay().getWidth() * 0.95); // 宽度
    window.setAttributes(lp);
  }

  public void show() {
    // Does nothing if the activity is finishing or the dialog is already up, so repeated show
    // calls never stack dialogs.
    if (mcontext == null || mcontext.isFinishing() || dialog == null || dialog.isShowing()) {
      return;
    }
    dialog.show();
  }

  public void dismiss() {
    // Returns early when the dialog is not showing, which makes repeated dismiss calls harmless.
    if (dialog == null || !dialog.isShowing()) {
      return;
    }
    dialog.dismiss();
  }

  @Override
  public void onClick(View view) {
    // Every click routed here dismisses the dialog, whatever the view's id.
    switch (view.getId()) {

    }
    dismiss();
  }


}
