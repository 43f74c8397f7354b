/*
 * Lets IObserver instances be attached to, and detached from, a source.
 */
package com.prilelor.base.model;

public interface IAttachable {
    void attach(IObserver observer);

    void detach(IObserver observer);
}
