/*
 * Gives every chainable option method of the superclass a variant that returns
 * TypedRequestBuilder<TranscodeType>, so a call chain keeps this type at each step. Each typed
 * variant calls the matching superclass method and casts the result. Each override of a superclass
 * method forwards either to a typed variant or to copy(), so a call made through a superclass
 * reference ends in the same superclass code. The class keeps no state of its own, and every
 * option lives in the superclass. The no-argument a(), c() and clone() all go through copy().
 */
package com.xiaomi.midroq.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Request builder whose option methods return this type instead of the base types,
 * so calls can be chained without casts. Each base method delegates to its typed variant.
 */
public class TypedRequestBuilder<TranscodeType> extends com.bumptech.glide.j implements Cloneable {
    /**
     * Package-private, so only code in this package can create instances. All four arguments pass
     * unchanged to the superclass constructor, which holds every option the later methods read or
     * change.
     */
    TypedRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.k requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Like every typed variant, this calls the superclass method directly rather than this class's
     * override. The override f() calls back into typedF(), so calling it here would loop forever.
     * The cast succeeds only when the superclass returns this object or another
     * TypedRequestBuilder; any other result throws ClassCastException.
     */
    public TypedRequestBuilder<TranscodeType> typedF() {
        return (TypedRequestBuilder) super.f();
    }

    public TypedRequestBuilder<TranscodeType> typedG() {
        return (TypedRequestBuilder) super.g();
    }

    public TypedRequestBuilder<TranscodeType> typedH() {
        return (TypedRequestBuilder) super.h();
    }

    public TypedRequestBuilder<TranscodeType> typedI() {
        return (TypedRequestBuilder) super.i();
    }

    public TypedRequestBuilder<TranscodeType> typedJ() {
        return (TypedRequestBuilder) super.j();
    }

    public TypedRequestBuilder<TranscodeType> typedK() {
        return (TypedRequestBuilder) super.k();
    }

    public TypedRequestBuilder<TranscodeType> typedL() {
        return (TypedRequestBuilder) super.l();
    }

    public TypedRequestBuilder<TranscodeType> typedM() {
        return (TypedRequestBuilder) super.m();
    }

    /**
     * Backs a(), c() and clone(). It calls super.a() rather than this.a(), because the override
     * a() calls copy() and would re-enter it without end.
     */
    public TypedRequestBuilder<TranscodeType> copy() {
        return (TypedRequestBuilder) super.a();
    }

    /**
     * These overrides keep the superclass return type, so code holding a superclass reference
     * still reaches the typed path. For example, a(0.5f) runs typedA(0.5f), which runs
     * super.a(0.5f) and casts the result.
     */
    @Override
    public com.bumptech.glide.e.a_2 a(float value) {
        return typedA(value);
    }

    @Override
    public com.bumptech.glide.e.a_2 a(int value) {
        return typedA(value);
    }

    @Override
    public com.bumptech.glide.e.a_2 a(com.bumptech.glide.h option) {
        return typedA(option);
    }

    @Override
    public com.bumptech.glide.e.a_2 a(com.bumptech.glide.load.a.j option) {
        return typedA(option);
    }

    @Override
    public com.bumptech.glide.e.a_2 a(com.bumptech.glide.load.b_2 option) {
        return typedA(option);
    }

    @Override
    public com.bumptech.glide.e.a_2 a(com.bumptech.glide.load.c.a.n option) {
        return typedA(option);
    }

    @Override
    public com.bumptech.glide.e.a_2 a(com.bumptech.glide.load.g option) {
        return typedA(option);
    }

    /**
     * The raw key lets the generic typedA infer its type parameter as Object, so a value of any
     * type compiles through this override.
     */
    @Override
    public com.bumptech.glide.e.a_2 a(com.bumptech.glide.load.i key, Object value) {
        return typedA(key, value);
    }

    @Override
    public com.bumptech.glide.e.a_2 a(com.bumptech.glide.load.n option) {
        return typedA(option);
    }

    @Override
    public com.bumptech.glide.e.a_2 a(Class type) {
        return typedA(type);
    }

    @Override
    public com.bumptech.glide.e.a_2 a(boolean flag) {
        return typedA(flag);
    }

    /**
     * The array goes straight into the varargs parameter of typedA, so it is passed as is rather
     * than wrapped in a second array.
     */
    @Override
    public com.bumptech.glide.e.a_2 a(com.bumptech.glide.load.n[] options) {
        return typedA(options);
    }

    @Override
    public com.bumptech.glide.j a() {
        return copy();
    }

    @Override
    public com.bumptech.glide.j a(com.bumptech.glide.e.a_2 options) {
        return typedA(options);
    }

    @Override
    public com.bumptech.glide.j a(com.bumptech.glide.e.g option) {
        return typedA(option);
    }

    @Override
    public com.bumptech.glide.j a(com.bumptech.glide.l option) {
        return typedA(option);
    }

    @Override
    public com.bumptech.glide.j a(Integer number) {
        return typedA(number);
    }

    /**
     * Overloads are chosen by static type. a("x") lands in the String override, while the same
     * string held in an Object variable lands here and reaches super.a(Object).
     */
    @Override
    public com.bumptech.glide.j a(Object item) {
        return typedA(item);
    }

    @Override
    public com.bumptech.glide.j a(String text) {
        return typedA(text);
    }

    /**
     * b(int) and b(int, int) are told apart only by how many arguments they take, and each
     * forwards to its own typed variant.
     */
    @Override
    public com.bumptech.glide.e.a_2 b(int value) {
        return typedB(value);
    }

    @Override
    public com.bumptech.glide.e.a_2 b(int first, int second) {
        return typedB(first, second);
    }

    @Override
    public com.bumptech.glide.e.a_2 b(com.bumptech.glide.e.a_2 options) {
        return typedA(options);
    }

    @Override
    public com.bumptech.glide.e.a_2 b(boolean flag) {
        return typedB(flag);
    }

    @Override
    public com.bumptech.glide.j b(com.bumptech.glide.e.g option) {
        return typedB(option);
    }

    /**
     * Callers chain typed variants without casts. For example, builder.typedB(100,
     * 200).typedA(true) keeps the TypedRequestBuilder type after both calls.
     */
    public TypedRequestBuilder<TranscodeType> typedA(float value) {
        return (TypedRequestBuilder) super.a(value);
    }

    public TypedRequestBuilder<TranscodeType> typedA(com.bumptech.glide.h option) {
        return (TypedRequestBuilder) super.a(option);
    }

    public TypedRequestBuilder<TranscodeType> typedA(com.bumptech.glide.l<?, ? super TranscodeType> option) {
        return (TypedRequestBuilder) super.a(option);
    }

    public TypedRequestBuilder<TranscodeType> typedA(com.bumptech.glide.load.a.j option) {
        return (TypedRequestBuilder) super.a(option);
    }

    public TypedRequestBuilder<TranscodeType> typedA(com.bumptech.glide.load.b_2 option) {
        return (TypedRequestBuilder) super.a(option);
    }

    public TypedRequestBuilder<TranscodeType> typedA(com.bumptech.glide.load.c.a.n option) {
        return (TypedRequestBuilder) super.a(option);
    }

    public TypedRequestBuilder<TranscodeType> typedA(com.bumptech.glide.load.g option) {
        return (TypedRequestBuilder) super.a(option);
    }

    /**
     * Y ties the value's type to the key's type parameter, so a direct call with a mismatched
     * value fails to compile.
     */
    public <Y> TypedRequestBuilder<TranscodeType> typedA(com.bumptech.glide.load.i<Y> key, Y value) {
        return (TypedRequestBuilder) super.a(key, value);
    }

    public TypedRequestBuilder<TranscodeType> typedA(com.bumptech.glide.load.n<Bitmap> option) {
        return (TypedRequestBuilder) super.a(option);
    }

    public TypedRequestBuilder<TranscodeType> typedA(Class<?> type) {
        return (TypedRequestBuilder) super.a(type);
    }

    public TypedRequestBuilder<TranscodeType> typedA(Integer number) {
        return (TypedRequestBuilder) super.a(number);
    }

    public TypedRequestBuilder<TranscodeType> typedA(Object item) {
        return (TypedRequestBuilder) super.a(item);
    }

    public TypedRequestBuilder<TranscodeType> typedA(String text) {
        return (TypedRequestBuilder) super.a(text);
    }

    /**
     * Accepts zero or more options. With none, super.a receives an empty array.
     */
    public TypedRequestBuilder<TranscodeType> typedA(com.bumptech.glide.load.n<Bitmap>... options) {
        return (TypedRequestBuilder) super.a(options);
    }

    @Override
    public com.bumptech.glide.e.a_2 c() {
        return copy();
    }

    @Override
    public com.bumptech.glide.e.a_2 c(int value) {
        return typedC(value);
    }

    @Override
    public com.bumptech.glide.e.a_2 c(boolean flag) {
        return typedC(flag);
    }

    public TypedRequestBuilder<TranscodeType> typedB(int first, int second) {
        return (TypedRequestBuilder) super.b(first, second);
    }

    public TypedRequestBuilder<TranscodeType> typedA(com.bumptech.glide.e.a_2<?> options) {
        return (TypedRequestBuilder) super.a(options);
    }

    public TypedRequestBuilder<TranscodeType> typedA(com.bumptech.glide.e.g<TranscodeType> option) {
        return (TypedRequestBuilder) super.a(option);
    }

    /**
     * Returns copy(), so Object.clone is never reached and the default field-by-field copying of
     * Cloneable is not used. This body never throws the declared exception.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public TypedRequestBuilder<TranscodeType> typedA(int value) {
        return (TypedRequestBuilder) super.a(value);
    }

    public TypedRequestBuilder<TranscodeType> typedB(com.bumptech.glide.e.g<TranscodeType> option) {
        return (TypedRequestBuilder) super.b(option);
    }

    public TypedRequestBuilder<TranscodeType> typedA(boolean flag) {
        return (TypedRequestBuilder) super.a(flag);
    }

    public TypedRequestBuilder<TranscodeType> typedB(int value) {
        return (TypedRequestBuilder) super.b(value);
    }

    public TypedRequestBuilder<TranscodeType> typedB(boolean flag) {
        return (TypedRequestBuilder) super.b(flag);
    }

    /**
     * Each remaining no-argument override, f() through m(), forwards to its typedF() to typedM()
     * counterpart, which calls the superclass method of the same letter.
     */
    @Override
    public com.bumptech.glide.e.a_2 f() {
        return typedF();
    }

    /**
     * Follows the same pattern as the other typed variants: a direct superclass call, then a cast
     * to this type.
     */
    public TypedRequestBuilder<TranscodeType> typedC(int value) {
        return (TypedRequestBuilder) super.c(value);
    }

    public TypedRequestBuilder<TranscodeType> typedC(boolean flag) {
        return (TypedRequestBuilder) super.c(flag);
    }

    @Override
    public com.bumptech.glide.e.a_2 g() {
        return typedG();
    }

    @Override
    public com.bumptech.glide.e.a_2 h() {
        return typedH();
    }

    @Override
    public com.bumptech.glide.e.a_2 i() {
        return typedI();
    }

    @Override
    public com.bumptech.glide.e.a_2 j() {
        return typedJ();
    }

    @Override
    public com.bumptech.glide.e.a_2 k() {
        return typedK();
    }

    @Override
    public com.bumptech.glide.e.a_2 l() {
        return typedL();
    }

    @Override
    public com.bumptech.glide.e.a_2 m() {
        return typedM();
    }
}
