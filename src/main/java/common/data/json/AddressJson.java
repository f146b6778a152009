package common.data.json;

import com.belvevex.calligraphy.market.bean.City;

import java.util.ArrayList;

/**
 * The region file (country.txt) as Gson reads it: the provinces, each with its cities, areas and
 * streets.
 */
public class AddressJson extends ArrayList<City> {
}
