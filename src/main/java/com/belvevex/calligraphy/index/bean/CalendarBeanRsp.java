/*
 * Carries one response record with text fields, a colour string and an id, plus a nested DataBean
 * of calendar values. Both classes expose public fields and matching getters and setters that only
 * read or assign, so callers may use either path and neither checks ranges or null. Unset strings
 * read null, ints 0 and booleans false, which a caller cannot tell apart from a real zero or
 * false.
 */
package com.belvevex.calligraphy.index.bean;

public class CalendarBeanRsp {

    public String author;
    public String content;
    public String dynasty;
    public String hexColor;
    public int id;
    /**
     * Null until set; nothing here creates a DataBean, so callers must check it before reading the
     * nested fields.
     */
    public DataBean data;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDynasty() {
        return dynasty;
    }

    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    public String getHexColor() {
        return hexColor;
    }

    public void setHexColor(String hexColor) {
        this.hexColor = hexColor;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it is built without an outer CalendarBeanRsp instance and can be held on
     * its own.
     */
    public static class DataBean {

        /**
         * The accessor names upper-case the one-letter prefix (getCDay and setCDay for cDay, and
         * likewise for cMonth, cYear, lDayChinese, lMonth, lMonthChinese, lYear, sDay, sMonth,
         * sYear); under JavaBeans naming those accessors describe properties such as CDay and
         * LMonth, not the field names, so code that maps by accessor name and code that maps by
         * field name see different keys.
         */
        public String cDay;
        public String cMonth;
        public String cYear;
        public String color;
        public String lDayChinese;
        /**
         * lMonth and lYear are numeric while their Chinese-text companions are strings; each is
         * stored independently and nothing here keeps them in step.
         */
        public int lMonth;
        public String lMonthChinese;
        public int lYear;
        /**
         * The boolean getters use the is- form (isLeap, isToday), so under bean naming these two
         * properties are named leap and today.
         */
        public boolean leap;
        public String lunarFestival;
        /**
         * sDay, sMonth and sYear are separate ints; no code here checks that they form a valid
         * date, so any combination that is set is returned as given.
         */
        public int sDay;
        public int sMonth;
        public int sYear;
        public String sgz3;
        public String sgz5;
        public String solarFestival;
        public String solarTerms;
        public boolean today;
        public String week;

        public String getCDay() {
            return cDay;
        }

        public void setCDay(String cDay) {
            this.cDay = cDay;
        }

        public String getCMonth() {
            return cMonth;
        }

        public void setCMonth(String cMonth) {
            this.cMonth = cMonth;
        }

        public String getCYear() {
            return cYear;
        }

        public void setCYear(String cYear) {
            this.cYear = cYear;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getLDayChinese() {
            return lDayChinese;
        }

        public void setLDayChinese(String lDayChinese) {
            this.lDayChinese = lDayChinese;
        }

        public int getLMonth() {
            return lMonth;
        }

        public void setLMonth(int lMonth) {
            this.lMonth = lMonth;
        }

        public String getLMonthChinese() {
            return lMonthChinese;
        }

        public void setLMonthChinese(String lMonthChinese) {
            this.lMonthChinese = lMonthChinese;
        }

        public int getLYear() {
            return lYear;
        }

        public void setLYear(int lYear) {
            this.lYear = lYear;
        }

        public boolean isLeap() {
            return leap;
        }

        public void setLeap(boolean leap) {
            this.leap = leap;
        }

        public String getLunarFestival() {
            return lunarFestival;
        }

        public void setLunarFestival(String lunarFestival) {
            this.lunarFestival = lunarFestival;
        }

        public int getSDay() {
            return sDay;
        }

        public void setSDay(int sDay) {
            this.sDay = sDay;
        }

        public int getSMonth() {
            return sMonth;
        }

        public void setSMonth(int sMonth) {
            this.sMonth = sMonth;
        }

        public int getSYear() {
            return sYear;
        }

        public void setSYear(int sYear) {
            this.sYear = sYear;
        }

        public String getSgz3() {
            return sgz3;
        }

        public void setSgz3(String sgz3) {
            this.sgz3 = sgz3;
        }

        public String getSgz5() {
            return sgz5;
        }

        public void setSgz5(String sgz5) {
            this.sgz5 = sgz5;
        }

        public String getSolarFestival() {
            return solarFestival;
        }

        public void setSolarFestival(String solarFestival) {
            this.solarFestival = solarFestival;
        }

        public String getSolarTerms() {
            return solarTerms;
        }

        public void setSolarTerms(String solarTerms) {
            this.solarTerms = solarTerms;
        }

        public boolean isToday() {
            return today;
        }

        public void setToday(boolean today) {
            this.today = today;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }
    }
}
