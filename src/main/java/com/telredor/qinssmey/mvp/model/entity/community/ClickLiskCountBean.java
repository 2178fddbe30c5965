package com.telredor.qinssmey.mvp.model.entity.community;

/**
 * Result of the like-count query; no caller reads a member yet.
 */
public class ClickLiskCountBean {
}
