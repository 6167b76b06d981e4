/*
 * Carries a person's weight, height, age, step size, heart-rate limits, sex and unit preference as
 * plain fields with matching getters and setters. Being Serializable, it can be stored or passed
 * as one object. Nothing checks ranges or consistency, for example that min_hr is below max_hr, so
 * callers must supply sensible values.
 */
package app.device;

import java.io.Serializable;

/**
 * Wrap user info
 */
public class UserInfoEntity implements Serializable {
    /**
     * Units are not fixed here, and isMetric is the only field that says which system the numbers
     * use.
     */
    public int weight;
    public int height;
    public int age;
    public int step_size;
    public int max_hr;
    public int min_hr;
    public int rest_hr;
    public boolean is_male;
    /**
     * Read through isMetric() and written through setMetric(), so the accessor names differ from
     * the usual bean pattern.
     */
    public boolean isMetric;

    public int getAge() {
        return age;
    }

    public int getHeight() {
        return height;
    }

    public int getMax_hr() {
        return max_hr;
    }

    public int getMin_hr() {
        return min_hr;
    }

    public int getRest_hr() {
        return rest_hr;
    }

    public int getStep_size() {
        return step_size;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isMetric() {
        return isMetric;
    }

    /**
     * The getter keeps the field's underscore name instead of an isMale form.
     */
    public boolean is_male() {
        return is_male;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIs_male(boolean is_male) {
        this.is_male = is_male;
    }

    public void setMax_hr(int max_hr) {
        this.max_hr = max_hr;
    }

    public void setMetric(boolean metric) {
        isMetric = metric;
    }

    public void setMin_hr(int min_hr) {
        this.min_hr = min_hr;
    }

    public void setRest_hr(int rest_hr) {
        this.rest_hr = rest_hr;
    }

    public void setStep_size(int step_size) {
        this.step_size = step_size;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "UserInfoEntity{" +
                "weight=" + weight +
                ", height=" + height +
                ", age=" + age +
                ", step_size=" + step_size +
                ", max_hr=" + max_hr +
                ", min_hr=" + min_hr +
                ", rest_hr=" + rest_hr +
                ", is_male=" + is_male +
                ", isMetric=" + isMetric +
                '}';
    }
}
