/*
 * Dagger component for screens, tied to ActivityScope and depending on AppComponent, from which it
 * can draw only what AppComponent exposes. Each inject method fills the @Inject fields of one
 * screen type. Injection goes by declared type, so a new screen class needs its own method.
 */
package com.jallatec.capp.di.component;

import com.jallatec.capp.di.ActivityScope;
import com.jallatec.capp.ui.login.activity.LoginMainActivity;
import com.jallatec.capp.ui.main.activity.MyHangyeDtListActivity;
import com.jallatec.capp.ui.main.activity.MyHuocheListActivity;
import com.jallatec.capp.ui.main.activity.MyHuoyuanListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface ActivityComponent {

    void inject(LoginMainActivity loginMainActivity);

    void inject(MyHangyeDtListActivity myHangyeDtListActivity);

    void inject(MyHuocheListActivity myHuocheListActivity);

    void inject(MyHuoyuanListActivity myHuoyuanListActivity);
}
