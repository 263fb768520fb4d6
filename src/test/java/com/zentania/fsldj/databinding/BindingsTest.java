package com.zentania.fsldj.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.garvevia.base.databinding.ActivityLoginDefaultBindingImpl;
import com.zentania.fsldj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each binding is built on its inflated layout, as its mapper builds it, with a variable set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsTest {
  private final LayoutInflater inflater = LayoutInflater.from(
      new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));

  private View inflate(int layoutId) {
    return inflater.inflate(layoutId, null, false);
  }

  @Test
  public void pwdDialogTitleFollowsTeenagerMode() {
    DialogPwdBindingImpl binding = new DialogPwdBindingImpl(null, inflate(R.layout.dialog_pwd));
    binding.setViewModel(true);
    binding.executePendingBindings();
    assertNotNull(binding.etInputPwd);
    assertNotNull(binding.etConfirmPwd);
    assertEquals("关闭青少年模式", ((android.widget.TextView) ((android.view.ViewGroup) binding.getRoot())
        .getChildAt(0)).getText().toString());
  }

  @Test
  public void viewsWithIdsAreMapped() {
    ActivityMainBindingImpl main = new ActivityMainBindingImpl(null, inflate(R.layout.activity_main));
    assertEquals(R.id.radioGroup, main.radioGroup.getId());
    assertEquals(R.id.attach_layout, main.attachLayout.getId());
    DialogTipBindingImpl tip = new DialogTipBindingImpl(null, inflate(R.layout.dialog_tip));
    assertEquals(R.id.btnConfirm, tip.btnConfirm.getId());
    ActivityLoginDefaultBindingImpl login = new ActivityLoginDefaultBindingImpl(null,
        inflate(com.garvevia.base.R.layout.activity_login_default));
    assertEquals(com.garvevia.base.R.id.loginByWechat, login.loginByWechat.getId());
  }
}
