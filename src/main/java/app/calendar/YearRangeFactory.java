/*
 * Builds the month list for the date picker; createRange and createYears do nothing but call
 * create.
 */
package app.calendar;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the picker list: one item per month from January of startYear to December of endYear,
 * so the month m of year y sits at (y - startYear) * 12 + m - 1.
 */
public class YearRangeFactory {

    public static List<YearItem> create(int startYear, int endYear) {
        List<YearItem> list = new ArrayList<>();
        // A startYear after endYear gives an empty list. Example: 2020 to 2021 gives 24 items, and
        // March 2021 sits at (2021 - 2020) * 12 + 3 - 1 = 14.
        for (int year = startYear; year <= endYear; year++) {
            for (int month = 1; month <= 12; month++) {
                list.add(new YearItem(year, month));
            }
        }
        return list;
    }

    public static List<YearItem> createRange(int startYear, int endYear) {
        return create(startYear, endYear);
    }

    public static List<YearItem> createYears(int startYear, int endYear) {
        return create(startYear, endYear);
    }
}
