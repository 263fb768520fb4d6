package com.zentania.fsldj;

import com.garvevia.base.page.ListPageComponent;
import com.garvevia.base.page.PageFragmentComponent;
import com.garvevia.base.page.WebPageComponent;
import com.zentania.fsldj.module.home.HomeFragmentComponent;
import com.zentania.fsldj.module.icp.IcpDramaFragmentComponent;
import com.zentania.fsldj.module.main.MineFragmentComponent;
import com.zentania.fsldj.module.record.FavorComponent;
import com.zentania.fsldj.module.record.HistoryComponent;
import com.zentania.fsldj.module.record.RecordComponent;
import com.zentania.fsldj.module.search.SearchComponent;
import com.zentania.fsldj.module.theater.CategoryListComponent;
import com.zentania.fsldj.module.theater.DramaDetailFragmentComponent;
import com.zentania.fsldj.module.theater.TheaterFragmentComponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One class implements every fragment's injection interface, so a single instance serves all of
 * these fragments. A fragment that needs injection must have its component interface added to this
 * list. The class keeps no state beyond the two components it holds; its view model factory is
 * the activity component's.
 */
public final class FragmentComponentImpl implements PageFragmentComponent, ListPageComponent, WebPageComponent,
        HomeFragmentComponent, IcpDramaFragmentComponent, MineFragmentComponent, FavorComponent, HistoryComponent,
        RecordComponent, SearchComponent, CategoryListComponent, DramaDetailFragmentComponent,
        TheaterFragmentComponent, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    public final AppComponentImpl appComponent;
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(AppComponentImpl appComponent, ActivityComponentImpl activityComponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponentImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
