package com.prilelor.base.model;

/**
 * One module of the model, created by ModelBase from its class name and looked up by its id.
 */
public interface IModule extends ICreatable {
}
