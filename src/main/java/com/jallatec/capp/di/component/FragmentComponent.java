/*
 * Component for tabs, depending on AppComponent and adding FragmentModule. Each inject method
 * fills one tab type's @Inject fields, including mPresenter. Dagger injects by declared parameter
 * type, so a new tab class needs its own method here.
 */
package com.jallatec.capp.di.component;

import com.jallatec.capp.di.ActivityScope;
import com.jallatec.capp.di.module.FragmentModule;
import com.jallatec.capp.ui.main.fragment.JianshenkuFragment;
import com.jallatec.capp.ui.main.fragment.MyNewHomeFragment;
import com.jallatec.capp.ui.main.fragment.NewsFragment;
import com.jallatec.capp.ui.main.fragment.SeFragment;
import com.jallatec.capp.ui.main.fragment.SenMyNewHomeFragment;
import com.jallatec.capp.ui.my.fragment.MyFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    void inject(JianshenkuFragment jianshenkuFragment);

    void inject(MyNewHomeFragment myNewHomeFragment);

    void inject(NewsFragment newsFragment);

    void inject(SeFragment seFragment);

    void inject(SenMyNewHomeFragment senMyNewHomeFragment);

    void inject(MyFragment myFragment);
}
