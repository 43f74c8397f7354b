/*
 * Plain mutable bean for one action button attached to a Relation, holding its label, action
 * string, type code and whether it needs confirmation before it runs.
 */
package com.prilelor.mamu.lite.model.relation;

public class RelationButton {
    private String buttonAction;
    private String buttonText;
    private int buttonType;
    /**
     * Defaults to false when the payload never sets it.
     */
    private boolean needConfirm;

    public String getButtonAction() {
        return buttonAction;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getButtonType() {
        return buttonType;
    }

    public boolean isNeedConfirm() {
        return needConfirm;
    }

    public void setButtonAction(String buttonAction) {
        this.buttonAction = buttonAction;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public void setNeedConfirm(boolean needConfirm) {
        this.needConfirm = needConfirm;
    }
}
