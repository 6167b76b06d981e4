/*
 * Serializable holder for one day's step count, date and calorie text. Every field is a public
 * String, and only the calorie setter converts its input, which it takes as an int.
 */
package app.health.model;

import java.io.Serializable;

/**
 * 卡路里实体类
 */

public class CalorieRecord implements Serializable {
    /**
     * 步数
     */
    public String Step;
    /**
     * 日期
     */
    public String Date;
    /**
     * 卡路里
     */
    public String Kcals;

    public String getDate() {
        return Date;
    }

    public String getKcals() {
        return Kcals;
    }

    public String getStep() {
        return Step;
    }

    public void setDate(String date) {
        Date = date;
    }

    /**
     * Stores the int's decimal text, so setKcals(250) leaves Kcals as "250".
     */
    public void setKcals(int kcals) {
        Kcals = String.valueOf(kcals);
    }

    public void setStep(String step) {
        Step = step;
    }


}
