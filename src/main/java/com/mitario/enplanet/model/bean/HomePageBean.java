package com.mitario.enplanet.model.bean;

/**
 * 首页页面的扩展信息（科目版本等）。
 */
public class HomePageBean {

    /**
     * One expand entry of a page: elementValue is the book/version id. isSelected is set by the
     * client only and never comes from the server.
     */
    public static class Expand {

        private String elementName;
        private String elementValue;
        private boolean isSelected;

        public String getElementName() {
            return elementName;
        }

        public void setElementName(String elementName) {
            this.elementName = elementName;
        }

        public String getElementValue() {
            return elementValue;
        }

        public void setElementValue(String elementValue) {
            this.elementValue = elementValue;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
