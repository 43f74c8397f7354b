package com.prilelor.livevoice.model.webJs;

/** The page data kept on the device: read by project and name, written by key and value. */
public class WebLocalDataParams {
    private String projectName;
    private String name;
    private String key;
    private String value;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
