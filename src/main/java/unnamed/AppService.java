/*
 * Contract for initialising the app's own services at start; AppServiceImpl implements it and
 * RouterManager hands it out.
 */
package unnamed;

import android.app.Application;

/**
 * 应用服务：启动时初始化应用自身的各项服务
 */
public interface AppService {

    void init(Application application, boolean isReset);
}
