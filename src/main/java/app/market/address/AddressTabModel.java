/*
 * Holds a cascading address picker's state: for each level, the candidate cities and the chosen
 * city. setDefaultAddress rebuilds both from a caller's path, matching each level by identity or
 * code from the level-0 list down. It then asks the inherited picker, if set, to redraw its tabs.
 */
package app.market.address;

import com.belvevex.calligraphy.market.bean.City;

import app.address.picker.AddressPickerBase;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择器模型
 */

public class AddressTabModel extends AddressPickerBase {
    public int tabCount;//自定义地址选择器要显示的标签个数
    public final List<City> selectedCities;//记录选择的地址
    public final List<List<City>> cityChildren;//地址选择器显示的不同层级的地址集合

    /**
     * 改变默认的级联地址数据
     * @param defaultCities
     */
    public void setDefaultAddress(List<City> defaultCities) {
        //这里判断传入的需要显示的地址列表数量是否等于标签个数
        if (defaultCities.size() != tabCount) {
            LogUtils.errorMessage("The maximum number of tabs you pass in the adapter constructor does not match the size of the setDefaultAddress() pass data");
            return;
        }
        selectedCities.clear();//清空历史选择的地址
        selectedCities.addAll(defaultCities);//添加当前要显示的地址

        // Keeps only level 0, because the deeper lists are rebuilt from the matches below.
        while (cityChildren.size() > 1) {
            cityChildren.remove(1);
        }

        //循环遍历目标地址的各个层级，并将其子级地址设置到对应层级下
        for (int i = 0; i < tabCount; i++) {
            boolean matched = false;
            for (City city : cityChildren.get(i)) {
                // Matching by code accepts the caller's own City objects, and the set below swaps
                // in the data-source instance.
                if (city == selectedCities.get(i) || city.getCode().equals(selectedCities.get(i).getCode())) {
                    selectedCities.set(i, city);
                    matched = true;
                    if (i < tabCount - 1) {
                        // Inserting at i + 1 gives the next pass its list; with tabCount 3, levels
                        // 0 and 1 add their children and level 2 adds none.
                        cityChildren.add(i + 1, city.getChildren());
                    }
                }
            }

            //当前层级匹配到地址时，下一层级的地址集合已被添加
            if (!matched) {
                // On a miss, the deeper lists and all selections are dropped, leaving only the
                // level-0 list.
                while (cityChildren.size() > 1) {
                    cityChildren.remove(1);
                }

                //如果匹配不到相应的地址，清空选择的地址并结束
                LogUtils.errorMessage("The given address parameter does not match the local data source\n"
                        + " city name: " + selectedCities.get(i).getName() + "\n"
                        + " city code: " + selectedCities.get(i).getCode());
                selectedCities.clear();
                break;
            }
        }

        if (picker != null) {
            picker.populateTabs();//刷新
        }
    }

    /**
     * @param tabCount 自定义地址选择器标签个数
     */
    public AddressTabModel(int tabCount) {
        this.tabCount = tabCount;
        // Both lists start empty, so cityChildren needs its level-0 list before setDefaultAddress
        // runs.
        this.selectedCities = new ArrayList(this.tabCount);
        this.cityChildren = new ArrayList(this.tabCount);
    }
}
